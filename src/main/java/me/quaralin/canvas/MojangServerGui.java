/*
 * Operations a server window offers: managing tabs, titles, the icon, command history, the closing
 * flag and finalizers, and access to the underlying frame.
 */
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

public interface MojangServerGui {
    void addPanel(JComponent panel, String tabName);

    JComponent getMojangChatPanel();

    JComponent getMojangInfoPanel();

    void addDynamicTitle(boolean condition, String falseTitle, String trueTitle);

    /**
     * CraftServerGui extends JComponent and does not override this, so Component's getFont
     * supplies it, as JComponent does for setVisible and setFont below.
     */
    Font getFont();

    String getTitle();

    String getShutdownTitle();

    void setIcon(Image icon);

    JFrame getJFrame();

    void setVisible(boolean visible);

    void addWindowListener(WindowListener listener);

    AtomicBoolean getIsClosing();

    Collection<Runnable> getFinalizers();

    LinkedList<String> getHistory();

    Image getIcon();

    int getHistoryIndex();

    HashMap<JComponent, String> getPanels();

    void setCurrentCommand(String currentCommand);

    String getCurrentCommand();

    void setShutdownTitle(String shutdownTitle);

    void setHistoryLimit(int max);

    void updateFrame();

    Font getGuiFont();

    void setFont(Font font);

    void removePanel(JComponent panel);

    void setIconFromResources(String path, Class mainClass);
}
