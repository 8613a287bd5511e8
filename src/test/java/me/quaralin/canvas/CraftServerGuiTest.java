/*
 * Drives CraftServerGui through its Swing components: it posts actions and key presses to the
 * input field, adds tabs, updates the frame and closes the window, then checks what reached the
 * StandInServer. Bukkit must point at the server before the GUI is built, and the field order
 * ensures this.
 */
package me.quaralin.canvas;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class CraftServerGuiTest {
    private final StandInServer server = new StandInServer("Alex", "Steve");
    /**
     * Field initializers run top to bottom, so server exists when open sets it on Bukkit.
     */
    private final CraftServerGui gui = open();
    /**
     * Index 1 of the chat panel is taken as the input field, and index 0 as the log's scroll pane.
     */
    private final JTextField field = (JTextField) gui.getMojangChatPanel().getComponent(1);

    private CraftServerGui open() {
        Bukkit.setServer(server);
        return new CraftServerGui();
    }

    private void enter(String line) {
        field.setText(line);
        // postActionEvent fires the field's action listeners as pressing Enter would.
        field.postActionEvent();
    }

    private void press(int keyCode) {
        // Calls the first key listener directly, with no focus or event queue involved.
        field.getKeyListeners()[0].keyPressed(new KeyEvent(field, 0, 0, 0, keyCode, ' '));
    }

    @Test
    void typedCommandsAreDispatchedLoggedAndWalkedThrough() {
        enter("say hi");
        // The empty entry is not dispatched: only two commands are expected.
        enter("");
        enter("list");
        assertEquals(List.of("CONSOLE issued server command: /say hi", "CONSOLE issued server command: /list"),
                server.commands);
        JScrollPane logPane = (JScrollPane) gui.getMojangChatPanel().getComponent(0);
        assertTrue(((JTextArea) logPane.getViewport().getView()).getText().contains("/list\n"));
        field.setText("draft");
        press(KeyEvent.VK_UP);
        press(KeyEvent.VK_UP);
        // With two stored entries, a third UP stays on the oldest one.
        press(KeyEvent.VK_UP);
        assertEquals("say hi", field.getText());
        press(KeyEvent.VK_DOWN);
        press(KeyEvent.VK_DOWN);
        // Two DOWN presses step past the newest entry back to the unsent draft.
        assertEquals("draft", field.getText());
        assertEquals(2, gui.getHistoryIndex());
        gui.setHistoryLimit(1);
        // Lowering the limit to 1 keeps only the newest entry.
        assertEquals(List.of("list"), gui.getHistory());
    }

    @Test
    void panelsTitleAndPlayersReachTheFrame() {
        JPanel panel = new JPanel();
        JTabbedPane tabs = (JTabbedPane) gui.getComponent(0);
        gui.addPanel(panel, "Extra");
        assertEquals("Extra", tabs.getTitleAt(1));
        gui.removePanel(panel);
        // The new panel took tab index 1, and removing it leaves only the first tab.
        assertEquals(1, tabs.getTabCount());
        gui.addDynamicTitle(false, "Idle", "Busy");
        server.players.remove(1);
        gui.updateFrame();
        assertEquals("Idle", gui.getJFrame().getTitle());
        assertEquals(1, ((JList<?>) gui.getMojangInfoPanel()).getModel().getSize());
    }

    @Test
    void closingStopsTheServerAndRunsFinalizersOnce() {
        List<String> runs = new ArrayList<>();
        gui.getFinalizers().add(() -> runs.add("ran"));
        gui.setShutdownTitle("Bye");
        gui.getJFrame().dispatchEvent(new WindowEvent(gui.getJFrame(), WindowEvent.WINDOW_CLOSING));
        // The second close event does not run the finalizer again, as the single "ran" below
        // shows.
        gui.getJFrame().dispatchEvent(new WindowEvent(gui.getJFrame(), WindowEvent.WINDOW_CLOSING));
        assertEquals(List.of("ran"), runs);
        assertEquals(0, server.stopped.getCount());
        assertEquals("Bye", gui.getJFrame().getTitle());
    }
}
