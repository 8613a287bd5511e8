/*
 * Builds a Swing window whose "Server" tab holds a list of online player names and a console, with
 * the log area above a command field. Records from the Bukkit logger are appended to the log area.
 * Each non-empty line typed in the field is run as a console command and saved in a bounded
 * history, which the Up and Down keys step through. The history list, historyIndex and
 * currentCommand are shared by the field's listeners, showHistory and setHistoryLimit. Closing the
 * window runs the shutdown sequence once.
 */
package me.quaralin.canvas;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CraftServerGui extends JComponent implements MojangServerGui {

    private final JFrame frame = new JFrame();
    private final JTabbedPane tabs = new JTabbedPane();
    private final JPanel chatPanel = new JPanel(new BorderLayout());
    private final JList<String> infoPanel = new JList<>();
    private final JTextArea log = new JTextArea();
    private final JTextField commandField = new JTextField();
    /**
     * Maps each tab component added through addPanel to its tab name; addPanel and removePanel
     * update this map and the tab pane together.
     */
    private final HashMap<JComponent, String> panels = new HashMap<>();
    private final LinkedList<String> history = new LinkedList<>();
    /**
     * Set once by the window-closing handler; updateFrame reads it to choose between the shutdown
     * title and the normal title.
     */
    private final AtomicBoolean isClosing = new AtomicBoolean();
    /**
     * Run in insertion order after Bukkit.shutdown and before the frame is disposed.
     */
    private final Collection<Runnable> finalizers = new ArrayList<>();
    private String title = "Minecraft server";
    private String shutdownTitle = "Stopping the server";
    private String currentCommand = "";
    private Image icon;
    /**
     * Ranges from 0 to history.size(); the value history.size() stands for the line being typed
     * rather than a saved entry.
     */
    private int historyIndex;
    private int historyLimit = 1000;

    public CraftServerGui() {
        log.setEditable(false);
        log.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        commandField.setFont(log.getFont());
        chatPanel.add(new JScrollPane(log));
        chatPanel.add(commandField, BorderLayout.SOUTH);
        JPanel serverTab = new JPanel(new BorderLayout());
        serverTab.add(infoPanel, BorderLayout.WEST);
        serverTab.add(chatPanel);
        tabs.addTab("Server", serverTab);
        setLayout(new BorderLayout());
        add(tabs);
        // Each record becomes one line of the form "[LEVEL] message", for example "[INFO] Done";
        // flush and close have nothing to do.
        Bukkit.getLogger().addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.append("[" + record.getLevel() + "] " + record.getMessage() + "\n");
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        // Fires on Enter. An empty line is neither dispatched nor saved.
        commandField.addActionListener(event -> {
            String line = commandField.getText();
            if (!line.isEmpty()) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
                history.add(line);
                // Reapplying the limit drops the oldest entries and resets historyIndex to the
                // typing slot. For example, with limit 2 and history [a, b], sending c gives [b,
                // c] and index 2.
                setHistoryLimit(historyLimit);
                currentCommand = "";
                commandField.setText("");
            }
        });
        commandField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent event) {
                // Up moves to an older entry and Down to a newer one; showHistory ignores an index
                // outside 0..size, so Up at 0 and Down at the typing slot do nothing.
                if (event.getKeyCode() == KeyEvent.VK_UP) {
                    showHistory(historyIndex - 1);
                } else if (event.getKeyCode() == KeyEvent.VK_DOWN) {
                    showHistory(historyIndex + 1);
                }
            }
        });
        frame.add(this);
        frame.setSize(854, 480);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent event) {
                // compareAndSet lets only the first close event run this block. updateFrame runs
                // first so the title switches to the shutdown title before the server stops.
                if (isClosing.compareAndSet(false, true)) {
                    updateFrame();
                    Bukkit.shutdown();
                    finalizers.forEach(Runnable::run);
                    frame.dispose();
                }
            }
        });
        updateFrame();
    }

    // Index history.size() is the line being typed, kept as currentCommand.
    private void showHistory(int index) {
        if (index >= 0 && index <= history.size()) {
            // The text being typed is saved before leaving the typing slot. For example, with "say
            // hi" typed and history [a], Up shows a and Down brings back "say hi".
            if (historyIndex == history.size()) {
                currentCommand = commandField.getText();
            }
            historyIndex = index;
            commandField.setText(index == history.size() ? currentCommand : history.get(index));
        }
    }

    @Override
    public void addPanel(JComponent panel, String tabName) {
        panels.put(panel, tabName);
        tabs.addTab(tabName, panel);
    }

    @Override
    public JComponent getMojangChatPanel() {
        return chatPanel;
    }

    @Override
    public JComponent getMojangInfoPanel() {
        return infoPanel;
    }

    @Override
    public void addDynamicTitle(boolean condition, String falseTitle, String trueTitle) {
        // The condition is evaluated only once, here; the frame title changes only on the next
        // updateFrame call.
        title = condition ? trueTitle : falseTitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getShutdownTitle() {
        return shutdownTitle;
    }

    @Override
    public void setIcon(Image icon) {
        // Only stored; the frame uses it on the next updateFrame call.
        this.icon = icon;
    }

    @Override
    public JFrame getJFrame() {
        return frame;
    }

    @Override
    public void addWindowListener(WindowListener windowListener) {
        frame.addWindowListener(windowListener);
    }

    @Override
    public AtomicBoolean getIsClosing() {
        return isClosing;
    }

    @Override
    public Collection<Runnable> getFinalizers() {
        return finalizers;
    }

    @Override
    public LinkedList<String> getHistory() {
        return history;
    }

    @Override
    public Image getIcon() {
        return icon;
    }

    @Override
    public int getHistoryIndex() {
        return historyIndex;
    }

    @Override
    public HashMap<JComponent, String> getPanels() {
        return panels;
    }

    @Override
    public void setCurrentCommand(String currentCommand) {
        this.currentCommand = currentCommand;
    }

    @Override
    public String getCurrentCommand() {
        return currentCommand;
    }

    @Override
    public void setShutdownTitle(String shutdownTitle) {
        this.shutdownTitle = shutdownTitle;
    }

    @Override
    public void setHistoryLimit(int historyLimit) {
        this.historyLimit = historyLimit;
        // Entries are removed from the head, so the oldest go first; a limit of zero or below
        // empties the history.
        while (history.size() > historyLimit) {
            history.removeFirst();
        }
        historyIndex = history.size();
    }

    @Override
    public void updateFrame() {
        frame.setTitle(isClosing.get() ? shutdownTitle : title);
        frame.setIconImage(icon);
        // The list is rebuilt from the online players on each call, so it is only as current as
        // the last updateFrame.
        infoPanel.setListData(Bukkit.getOnlinePlayers().stream().map(Player::getName).toArray(String[]::new));
    }

    @Override
    public Font getGuiFont() {
        return log.getFont();
    }

    @Override
    public void removePanel(JComponent panel) {
        panels.remove(panel);
        // JTabbedPane.remove(Component) removes the tab holding this component.
        tabs.remove(panel);
    }

    @Override
    public void setIconFromResources(String fileName, Class clazz) {
        // The file name is resolved through Class.getResource on the given class.
        setIcon(new ImageIcon(clazz.getResource(fileName)).getImage());
    }
}
