/*
 * An image button whose action listeners are told only through informActionListeners, because the
 * normal click notification is emptied out. When notifyWhilePressed is on, a press fires once at
 * once and starts a thread that keeps firing while the button stays held. The repeatThread field
 * is shared between the event thread and that thread, and clearing it ends the repeats.
 */
package alririo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class XImageButton extends JButton implements Runnable, ChangeListener, ItemListener {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";

    private boolean notifyWhilePressed = false;
    private int initialDelay = 500;
    private int repeatDelay = 100;
    private int zoomCount = 0;
    private int counter=0;
    private volatile Thread repeatThread;

    public XImageButton(Image image) {
        super(new ImageIcon(image));
        addChangeListener(this);
        addItemListener(this);
    }

    public void informActionListeners() {
       
        super.fireActionPerformed(new ActionEvent(
                                      this,
                                      ActionEvent.ACTION_PERFORMED,
                                      getActionCommand()));
    }

    // the default notification is suppressed; listeners are informed through informActionListeners()
    public void fireActionPerformed(ActionEvent e) {
    }


    public void setNotifyWhilePressed(boolean notifyWhilePressed) {
        this.notifyWhilePressed = notifyWhilePressed;
    }


    public void setInitialDelay(int initialDelay) {
        this.initialDelay = initialDelay;
    }


    public void setRepeatDelay(int repeatDelay) {
        this.repeatDelay = repeatDelay;
    }


    public void setZoomCount (int zoomCount) {
        this.zoomCount=zoomCount;
    }


    /**
     * Sleeps initialDelay first, then fires every repeatDelay ms; a release during any wait is
     * only seen once that wait ends, since nothing calls notify.
     */
    public synchronized void run() {
        counter=0;
        try {
            wait(initialDelay);
        } catch (InterruptedException ie) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        while (repeatThread == currentThread) {
            // The listeners are told on the event thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    informActionListeners();
                }
            });
            counter++;
            try {
                // With repeatDelay 100 and zoomCount 5, the first four gaps are 100 ms, then each
                // gap is 33 ms once the fifth firing sets counter to 5.
                if (zoomCount>0 && counter>=zoomCount) {
                    wait (repeatDelay/3);
                } else
                    wait(repeatDelay);
            } catch (InterruptedException e) {
                break;
            }
        }

    }

 
    public void stateChanged(ChangeEvent e) {
        ButtonModel buttonModel = getModel();
        boolean pressed = buttonModel.isPressed();
        boolean armed = buttonModel.isArmed();
        // Only the first pressed-and-armed change starts a thread, because repeatThread stays set
        // until release.
        if (pressed && armed) {
            if (notifyWhilePressed && (repeatThread == null)) {
                informActionListeners();
                repeatThread = new Thread(this);
                repeatThread.start();
            }
        } else if (notifyWhilePressed && (repeatThread != null)) {
            // Nulling the field makes the loop in run fail its identity check and exit.
            repeatThread = null;
        }
    }
    public void itemStateChanged (ItemEvent e) {
        System.out.println("itemEvent: "+e);
    }

}
