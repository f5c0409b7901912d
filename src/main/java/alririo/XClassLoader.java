/*
 * Loads classes by name and creates instances through their no-argument constructor. Slashes and
 * backslashes in the name become dots first, so a/b/C loads a.b.C. The reuse flag is static and
 * shared by every loader, while each loader keeps its own cache.
 */
package alririo;

import java.util.Hashtable;

public class XClassLoader
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1996-2001.  All rights reserved.\n\n";
	private static XClassLoader classLoader = null;
	private static boolean reuseClasses = false;
	private Hashtable instances = null;
	private String sClassName;

	public XClassLoader()
	{
		super();
		instances = new Hashtable(5, 0.5f);
		sClassName = getClass().getName() + " : ";
	}
	/**
	 * Loads a class.
	 * @parameter: nameIn - the class name.
	 */
	public Class loadClass(String nameIn) throws ClassNotFoundException
	{
		String name = nameIn.replace('/','.');
		name = name.replace('\\','.');
		return(Class.forName(name));
	}
	/**
	 * With reuse on, instances are cached under the name exactly as given. A failed instantiation
	 * is passed to handleException and returns null, which is not cached.
	 */
	public Object getInstance(String nameIn) throws ClassNotFoundException
	{
		Object newInstance = null;

		if (reuseClasses)
			newInstance = instances.get(nameIn);

		if (newInstance == null)
		{
			Class newClass = loadClass(nameIn);
			try
			{
				newInstance = newClass.newInstance();
				if (reuseClasses)
					instances.put(nameIn, newInstance);
			}
			catch(IllegalAccessException e)
			{
				SGFunctions.handleException(e,
						sClassName+"getInstance()");
			}
			catch(InstantiationException e)
			{
				SGFunctions.handleException(e,
						sClassName+"getInstance()");
			}
		}
		return(newInstance);
	}
	public static void enableReuseClasses(boolean enabled)
	{
		reuseClasses = enabled;
	}
}
