package alririo;

import java.awt.AWTEvent;

/**
 * A Taskguide TaskGuideEvent represents an event that occurs when a user
 * performs one of the following actions on a TaskGuideWindow.
 *
 * <ol> <li> closes the window <li> closes and disposes the window <li> changes
 * the visible panel in the window </ol>
 *
 * A TaskGuideEvent object is passed to each TaskGuideListener when one of the
 * above actions is performed.
 *
 * @see TaskGuideListener
 * @see java.util.EventObject
 */
public class TaskGuideEvent extends AWTEvent {

    /**
     * Fired when the user attempts to close the window.
     *
     */
    public static final int WINDOW_CLOSING = 1001;
    /**
     * Fired when the window is actually closed.
     *
     */
    public static final int WINDOW_CLOSED  = 1002;
    /**
     * Fired when a panel change request is received.  A listener may
     * consume the event.
     *
     */
    public static final int PANEL_CHANGING = 1003;



    /**
     * Defaults to the empty string when the two-argument constructor is used.
     */
    Object arg;
    /**
     * A PANEL_CHANGING listener sets this to veto the change; nothing here clears it once set.
     */
    boolean bIsConsumed = false;

    /**
     * Constructs a TaskGuideEvent object that represents the source,
     * eventType, and arg.
     *
     * @param source The source of the event.
     * @param eventType The type of TaskGuideEvent.
     * @param arg The argument of the event.
     */
    public TaskGuideEvent(Object source, int eventType, Object arg) {
        super(source, eventType);
        this.arg = arg;
    }

    /**
     * Constructs a TaskGuideEvent object with an empty arg.
     *
     * @param source The source of the event.
     * @param eventType The type of TaskGuideEvent.
     */
    public TaskGuideEvent(Object source, int eventType) {
        // Passes "" rather than null so getArg() never returns null from this constructor.
        this (source, eventType, "");
    }

    /**
     * @return The object held in the arg field.
     */
    public Object getArg() {
        return this.arg;
    }

    /** Consumes this event */
    public void consume() {
        // Shadows the AWTEvent consume flag; callers must use isConsumed() here to see it.
        bIsConsumed = true;
    }

    /** Returns true if this event was consumed */
    public boolean isConsumed() {
        return bIsConsumed;
    }
}
