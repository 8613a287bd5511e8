package me.quaralin.canvas;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.WindowListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Extends JComponent so that getFont, setFont and setVisible from MojangServerGui are met by the
 * inherited Swing methods rather than declared here. addWindowListener has to be declared, because
 * JComponent has no such method; window listeners belong to a Window such as a JFrame.
 */
public class CraftServerGui extends JComponent implements MojangServerGui {

    @Override
    public void addPanel(JComponent panel, String tabName) {

    }

    @Override
    public JComponent getMojangChatPanel() {
        return null;
    }

    @Override
    public JComponent getMojangInfoPanel() {
        return null;
    }

    @Override
    public void addDynamicTitle(boolean condition, String falseTitle, String trueTitle) {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getShutdownTitle() {
        return null;
    }

    @Override
    public void setIcon(Image icon) {

    }

    @Override
    public JFrame getJFrame() {
        return null;
    }

    @Override
    public void addWindowListener(WindowListener windowListener) {

    }

    @Override
    public AtomicBoolean getIsClosing() {
        return null;
    }

    @Override
    public Collection<Runnable> getFinalizers() {
        return null;
    }

    @Override
    public LinkedList<String> getHistory() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public int getHistoryIndex() {
        return 0;
    }

    @Override
    public HashMap<JComponent, String> getPanels() {
        return null;
    }

    @Override
    public void setCurrentCommand(String currentCommand) {

    }

    @Override
    public String getCurrentCommand() {
        return null;
    }

    @Override
    public void setShutdownTitle(String shutdownTitle) {

    }

    @Override
    public void setHistoryLimit(int historyLimit) {

    }

    @Override
    public void updateFrame() {

    }

    @Override
    public Font getGuiFont() {
        return null;
    }

    @Override
    public void removePanel(JComponent panel) {

    }

    @Override
    public void setIconFromResources(String fileName, Class clazz) {

    }
}
