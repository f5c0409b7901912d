package alririo;

import java.util.EventListener;

/**
 * The interface that must be implemented in order to respond to events from
 * a taskguide.
 *
 * @see TaskGuideEvent
 * @see EventListener
 */
public interface TaskGuideListener extends EventListener {


	/**
	 * Called when the window is about to close.
	 *
	 */
	public void windowClosing(TaskGuideEvent e);

	/**
	 * Called when the window has closed.
	 *
	 */
	public void windowClosed(TaskGuideEvent e);

	/**
	 * Called when the panel is about to change.
	 *
	 */
	public void panelChanging(TaskGuideEvent e);

}
