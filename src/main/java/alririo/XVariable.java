package alririo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The XVariable holds one typed value of a script: its name, type, parameters,
 * the current value, the value to undo to and the last error message.  The
 * subclasses give the type and its validation rules in isValid().
 */
public abstract class XVariable implements XVariableInterface
{
	private String varName = "";
	private String sType = "";
	private String sParms = "";
	private String sCurrentValue = "";
	private String sPreviousValue = "";
	private String sErrMsg = "";
	/**
	 * Created on the first add; null means no listener was ever added.
	 */
	private Vector listeners;

	/**
	 * Creates the variable that the first word of the format names (integer,
	 * float, hex, binary, alpha, alphanum, sna-name); the rest of the format
	 * are its parameters.  Any other word gives a variable that takes any text.
	 *
	 * @param name    the name of the variable
	 * @param format  the type and its parameters, e.g. "integer 18 120"
	 * @return the new variable, never null
	 */
	public static XVariable create(String name, String format)
	{
		// A null or blank format leaves type "", which gives a plain text variable.
		String type = "";
		String params = "";
		if (format != null)
		{
			StringTokenizer st = new StringTokenizer(format);
			if (st.hasMoreTokens())
			{
				type = st.nextToken();
				// E.g. " integer 18 120 " gives type "integer" and params "18 120".
				params = format.trim().substring(type.length()).trim();
			}
		}

		// Type words match case-sensitively; "Integer" gives plain text.
		if (type.equals("integer"))
			return new XIntegerVariable(name, "", params);
		else if (type.equals("float"))
			return new XFloatVariable(name, "", params);
		else if (type.equals("hex"))
			return new XHexVariable(name, "", params);
		else if (type.equals("binary"))
			return new XBinaryVariable(name, "", params);
		else if (type.equals("alpha"))
			return new XAlphaVariable(name, "", params);
		else if (type.equals("alphanum"))
			return new XAlphaNumVariable(name, "", params);
		else if (type.equals("sna-name"))
			return new XSnaVariable(name, "", params);

		// plain text: every value is accepted
		XVariable var = new XVariable()
		{
			public boolean isValid(String value, boolean required, String key)
			{
				// Clears the message so an earlier error does not linger.
				setErrorMessage("");
				return true;
			}
		};
		var.setVarName(name);
		var.setType(type);
		var.setParameters(params);
		return var;
	}

	public String getVarName()
	{
		return varName;
	}

	public void setVarName(String newName)
	{
		varName = newName == null ? "" : newName;
	}

	public String type()
	{
		return sType;
	}

	public void setType(String newType)
	{
		sType = newType == null ? "" : newType;
	}

	public String parameters()
	{
		return sParms;
	}

	public void setParameters(String newParms)
	{
		sParms = newParms == null ? "" : newParms;
	}

	public String value()
	{
		return sCurrentValue;
	}

	/**
	 * The variable holds one value, so the key selects no other one.
	 */
	public String value(String key)
	{
		// The key is ignored.
		return sCurrentValue;
	}

	public boolean setValue(String value)
	{
		return setValue(value, "");
	}

	/**
	 * Validates the value; a refused value keeps the message isValid() stored.
	 */
	public boolean setValue(String value, String key)
	{
		// required is true here, so the value is fully checked.
		if (!isValid(value, true, key))
			return false;
		changeValue(value);
		return true;
	}

	public void setValueNoCheck(String value, String key)
	{
		// Unchecked changes still notify the listeners.
		changeValue(value);
	}

	public void setValueNoCheck(String value, String text, String key)
	{
		// The display text is ignored.
		changeValue(value);
	}

	public void undo()
	{
		// sPreviousValue changes only in reset, so undo returns to the last reset value, not to
		// the value before the last setValue.
		changeValue(sPreviousValue);
	}

	public void undo(String key)
	{
		undo();
	}

	public void reset(String value)
	{
		changeValue(value);
		// After a reset undo changes nothing; a null value stores "" in both.
		sPreviousValue = sCurrentValue;
	}

	public void reset(String value, String other)
	{
		// other is ignored.
		reset(value);
	}

	public String errorMessage()
	{
		return sErrMsg;
	}

	public void setErrorMessage(String message)
	{
		sErrMsg = message == null ? "" : message;
	}

	/**
	 * Reads the attributes of a &lt;variable&gt; tag beyond name, init, text and
	 * type, which the parser has already used.  The variable types have none.
	 */
	public void processAttributes(XAttributeSet attributes, XVariableSet vars, Hashtable exits)
	{
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{
		if (listeners == null)
			listeners = new Vector();
		// A listener added twice is held once.
		if (!listeners.contains(listener))
			listeners.addElement(listener);
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if (listeners != null)
			listeners.removeElement(listener);
	}

	/**
	 * Stores a new current value and tells the listeners when it changed.
	 */
	private void changeValue(String value)
	{
		String oldValue = sCurrentValue;
		sCurrentValue = value == null ? "" : value;
		// No event when the value is unchanged; null and "" count as the same.
		if (listeners != null && !oldValue.equals(sCurrentValue))
		{
			// The property name of the event is the variable's name.
			PropertyChangeEvent event = new PropertyChangeEvent(this, varName, oldValue, sCurrentValue);
			// A copy, so a listener that adds or removes listeners during the event does not
			// disturb the loop.
			for (Enumeration e = ((Vector) listeners.clone()).elements(); e.hasMoreElements();)
				((PropertyChangeListener) e.nextElement()).propertyChange(event);
		}
	}
}
