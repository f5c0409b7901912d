package alririo;

import java.util.Hashtable;

/**
 * Called by the guide window when it moves to another panel, after all variables have been set.
 * The return value is a String; what the caller does with it is up to the guide window.
 */
public interface SmartGuideExit
{
  /**
   * Called when we are about to "Go" to a new panel whose name begins with 'nextPanelName'. 
   * This method is called from the SmartGuide Window instance when we need to change panels. 
   * This occurs after all variables have been set, etc.
   * @param vs XVariableSet
   * @param objects Hashtable
   * @param nextPanelName String
   * @return String
   */
  public String go(XVariableSet vs, Hashtable objects, String nextPanelName);

}
