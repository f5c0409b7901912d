package alririo;

/**
 * The XDialogInterface is what the SmartGuideWindow calls on the dialogs it
 * stacks with pushDialog() and popDialog().
 */
public interface XDialogInterface
{
	/**
	 * Enables or disables the dialog's buttons for its blank required fields.
	 */
	public void checkRequiredFields();

	/**
	 * Returns true when the actions sent to this dialog go to the dialog or
	 * panel beneath it.
	 */
	public boolean performActionOnParent();

	/**
	 * Performs an action on the dialog's panel.
	 */
	public void doAction(int actionID, String name, String value);

	/**
	 * Draws the dialog's panel again.
	 */
	public void refreshCurrentPanel();
}
