package alririo;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The XVariableSet holds the variables of a script by name (case-sensitive).
 * The utility thread and the Swing thread both use it, so every access is
 * synchronized.  Listeners may watch a name before its variable exists.
 */
public class XVariableSet
{
	// the variables, keyed by name
	private Hashtable variables = new Hashtable(12, 0.5f);

	// Vectors of PropertyChangeListeners, keyed by variable name
	private Hashtable listeners = new Hashtable(5);

	/**
	 * Returns whether a variable of that name is in the set.
	 */
	public synchronized boolean variableExists(String name)
	{
		// Name lookups are case-sensitive, so "Age" and "age" are two different variables.
		return variables.containsKey(name);
	}

	/**
	 * Returns the variable of that name, or null when there is none.
	 */
	public synchronized XVariableInterface variableWithKey(String name)
	{
		return (XVariableInterface) variables.get(name);
	}

	/**
	 * Returns the value of the named variable, or SGTags.UNDEFINED_VARIABLE when
	 * there is none.
	 */
	public synchronized String variableValue(String name)
	{
		// The lock is reentrant, so calling the synchronized variableWithKey while holding it is
		// fine.
		XVariableInterface var = variableWithKey(name);
		if (var == null)
			return SGTags.UNDEFINED_VARIABLE;
		return var.value();
	}

	/**
	 * Returns the named variable unchanged, or creates one of that format and
	 * adds it.
	 */
	public synchronized XVariableInterface lookup(String name, String format)
	{
		XVariableInterface var = variableWithKey(name);
		if (var == null)
		{
			var = XVariable.create(name, format);
			addOrReplaceVariable(var);
		}
		return var;
	}

	public XVariableInterface lookup(String name)
	{
		return lookup(name, "");
	}

	/**
	 * Sets the value of the named variable without validating it; a variable
	 * that does not exist yet is added as plain text.
	 */
	public synchronized boolean addOrReplaceVariable(String name, String value)
	{
		// An empty format makes a new variable plain text. The value is stored without any format
		// check.
		lookup(name).setValueNoCheck(value, "");
		return true;
	}

	/**
	 * Stores the variable under its name, replacing any variable of that name.
	 */
	public synchronized boolean addOrReplaceVariable(XVariableInterface var)
	{
		String name = var.getVarName();
		// Listeners are kept per name, not per variable. This lets a watcher move from the
		// replaced variable to the new one.
		Vector watchers = (Vector) listeners.get(name);
		XVariableInterface old = (XVariableInterface) variables.put(name, var);
		if (watchers != null)
		{
			for (Enumeration e = watchers.elements(); e.hasMoreElements();)
			{
				PropertyChangeListener listener = (PropertyChangeListener) e.nextElement();
				// When the same object is stored again, its listeners are left on it instead of
				// being taken off.
				if (old != null && old != var)
					old.removePropertyChangeListener(listener);
				var.addPropertyChangeListener(listener);
			}
		}
		return true;
	}

	/**
	 * Adds or replaces every variable of the other set into this one.
	 */
	public void copy(XVariableSet other)
	{
		// This method does not lock this set as a whole. It iterates a snapshot of the other set
		// and locks this set once per add.
		for (Enumeration e = other.variables(); e.hasMoreElements();)
			addOrReplaceVariable((XVariableInterface) e.nextElement());
	}

	/**
	 * Enumerates the variables, edit lists included.
	 */
	public synchronized Enumeration variables()
	{
		// The clone lets callers iterate without holding the lock, and later adds or replaces
		// never disturb a running enumeration.
		return ((Hashtable) variables.clone()).elements();
	}

	/**
	 * The listener hears the changes of the named variable, also of one that is
	 * created or replaced later.
	 */
	public synchronized void addPropertyChangeListener(String name, PropertyChangeListener listener)
	{
		// The listener is recorded even when no variable of that name exists yet.
		// addOrReplaceVariable attaches it once the variable is created.
		Vector watchers = (Vector) listeners.get(name);
		if (watchers == null)
		{
			watchers = new Vector();
			listeners.put(name, watchers);
		}
		watchers.addElement(listener);
		XVariableInterface var = variableWithKey(name);
		if (var != null)
			var.addPropertyChangeListener(listener);
	}

	public synchronized void removePropertyChangeListener(String name, PropertyChangeListener listener)
	{
		Vector watchers = (Vector) listeners.get(name);
		if (watchers != null)
			watchers.removeElement(listener);
		XVariableInterface var = variableWithKey(name);
		if (var != null)
			var.removePropertyChangeListener(listener);
	}
}
