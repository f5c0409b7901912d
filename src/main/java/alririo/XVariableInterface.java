package alririo;

import java.beans.PropertyChangeListener;

/**
 * The XVariableInterface is what the variable set, the elements, the parser and
 * the exits use to read and change a named value of a script.  A key, the part
 * after the first '.' of "name.key", may select a field of a compound value,
 * such as a column of an edit list.
 */
public interface XVariableInterface
{
	/**
	 * Returns the name of the variable.
	 */
	public String getVarName();

	/**
	 * Returns the type word of the variable, e.g. "integer"; never null.
	 */
	public String type();

	/**
	 * Returns the parameters of the type, e.g. "0 100"; never null.
	 */
	public String parameters();

	/**
	 * Returns the current value; never null.
	 */
	public String value();

	/**
	 * Returns the value for the given key.
	 */
	public String value(String key);

	/**
	 * Validates and stores the value; false when it is refused.
	 */
	public boolean setValue(String value);

	/**
	 * Validates and stores the value for the given key; false when it is refused.
	 */
	public boolean setValue(String value, String key);

	/**
	 * Stores the value for the given key without validating it.
	 */
	public void setValueNoCheck(String value, String key);

	/**
	 * Stores the value and its display text for the given key without validating it.
	 */
	public void setValueNoCheck(String value, String text, String key);

	/**
	 * Goes back to the value to undo to.
	 */
	public void undo();

	/**
	 * Goes back to the value to undo to for the given key.
	 */
	public void undo(String key);

	/**
	 * Sets the current value and the value to undo to, without validating.
	 */
	public void reset(String value);

	/**
	 * Sets the current value and the value to undo to, without validating.
	 */
	public void reset(String value, String other);

	/**
	 * Returns the message of the last validation that failed, or "".
	 */
	public String errorMessage();

	/**
	 * Sets the message of the last validation that failed.
	 */
	public void setErrorMessage(String message);

	/**
	 * Tests a value against the rules of the variable and stores the message.
	 * @param value     the value to test
	 * @param required  whether the value is fully checked (e.g. the lower bound)
	 * @param key       the key of the value tested
	 */
	public boolean isValid(String value, boolean required, String key);

	/**
	 * Adds a listener that hears every change of the value.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Removes a listener added by addPropertyChangeListener.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener);
}
