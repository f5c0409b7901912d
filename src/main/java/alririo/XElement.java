package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class describes elements used in our own document version of XML.  Tags are considered
 * elements.  Information between the tags are either variable references or serve other special
 * functions.  Tags and text appearing in an XML file are used to describe each element.
 * Specially tagged text can used as variables, or for display on the screen for the users
 * benefit (i.e. descriptions).
 */
public class XElement implements XAttributeSetInterface
{
  // instance variables
  private XAttributeSet attributes;     // attributes collected for an element
  private String sName;                 // name of the element
  private String sText;                 // text for the element
  private boolean bIsEndingElement;     // tells us if the element is an ending element or not
  protected boolean bEnabled = true;  // tells us if the fields in an XElement are enabled or not
  protected String errMsg;              // last error message
  protected XVariableSet variables;     // pointer to the variable set.
  protected Hashtable exitObjects;      // the exit objects for post processing validations
    private double percentage = 1;


  protected Vector childComponents;     // controls for any object descended from XElement
  protected SmartGuideWindow parent;    // parent.

    // prefix for debug and error messages
    private String sClassName = this.getClass().getName()+" : ";

  /**
   * do nothing constructor
   */
  public XElement() {
    attributes = new XAttributeSet();
    sName = new String();
    sText = new String();
    bIsEndingElement = false;
    variables = new XVariableSet();
    childComponents = new Vector(3,3);
    parent = null;
  }

   /**
   * constructor where the variable set is set
   */
  public XElement(XVariableSet vars) {
    attributes = new XAttributeSet();
    sName = new String();
    sText = new String();
    bIsEndingElement = false;
    variables = vars;
    childComponents = new Vector(3,3);
    parent = null;
  }

  /**
   * Constructor where the variable set is set. Also contains the parent object.
   * The parent object is required by the correct calling of the validation exit.
   */
  public XElement(XVariableSet vars, Hashtable objs, SmartGuideWindow theparent) {
    attributes = new XAttributeSet();
    sName = new String();
    sText = new String();
    bIsEndingElement = false;
    variables = vars;
    exitObjects = objs;
    childComponents = new Vector(3,3);
    parent = theparent;
  }

  /**
   * Constructor - copies the values from another XElement
   *
   * @param e - the element to copy
   */
  public XElement(XElement e) {
      attributes = new XAttributeSet();
      variables = new XVariableSet();
      childComponents = new Vector(3,3);
      copyElementInfo(e);
  }

  /**
   * copies the values from another XElement
   *
   * @param e - the element to copy
   */
  public void copyElementInfo(XElement e) {
      setName(e.name());
      setText(e.text());
      setIsEndingElement(e.isEndingElement());
      
      try {
        if (e.attributeSet() != null)
          copyAttributes(e.attributeSet());
      }catch ( NullPointerException ex ) {
        SGFunctions.handleException( ex, sClassName+"copyElementInfo()" );
      }
      setVariableSet(e.variableSet());
      setObjectSet(e.objectSet());
      parent = e.parentWindow();
  }

  /**
   * returns a reference to the variables
   *
   * @return XVariableSet containing reference to the variables
   */
  public XVariableSet variableSet() {
    return variables;
  }

  /**
   * sets the variables for the element
   *
   * @param vars  XVariableSet to be set for the element
   */
  public void setVariableSet(XVariableSet vars) {
    variables = vars;
  }

  /**
   * returns a reference to the objects
   *
   */
  public Hashtable objectSet() {
    return exitObjects;
  }

  /**
   * sets the objects for the element
   *
   * @param hash hashtable containing key value pairs of objects
   */
  public void setObjectSet(Hashtable hash) {
    exitObjects = hash;
  }

  /**
   * returns the name of the element (i.e. heading, choice_list, etc.)
   *
   * @return String
   */
  public String name() {
    return sName;
  }

  /**
   * sets the name of the element (i.e. heading, choice_list, etc.)
   *
   * @param name String name to be set for the element
   */
  public void setName(String name) {
    sName = name;
  }

  /**
   * returns the text for an element such as a tag.
   *
   * @return
   */
  public String text() {
    return sText;
  }

  /**
   * sets the texts for an element such as a tag
   *
   * @param value
   */
  public void setText(String value) {
    sText = value;
  }

  /**
   * adds text for an element such as a tag, separated from existing text by a space.
   *
   * @param str
   */
  public void addText(String str) {
    if (sText.length() > 0)
      sText = sText + " ";
    sText = sText + str;
  }

  /**
   * tells if the element is and ending element (i.e. </heading> is an ending element as
   * opposed to <heading>
   *
   * @return boolean true if element is ending element, false otherwise
   */
  public boolean isEndingElement() {
    return bIsEndingElement;
  }

  /**
   * tells us if the associated element is an ending element or not.
   *
   * @param flag boolean true if this is an ending element, false otherwise
   */
  public void setIsEndingElement(boolean flag) {
    bIsEndingElement = flag;
  }

  /**
   * returns the string containing the current value of the element. Not all elements will have a
   * current value though, only editable elements.
   *
   * @return String containing the current value for the element
   */
  public String getCurrentValue() {
    return text();
  }

  /**
   * returns the raw text of the current value. Here it is the same as getCurrentValue().
   *
   * @return String containing the current value for the element raw
   */
  public String getCurrentText() {
      return getCurrentValue();
  }

  /**
   * resets the string containing the current value of the element. Not used for all elements,
   * only for editable elements.
   *
   * @param value a string containing the new value to be stored in the current value of the element.
   */
  public boolean setCurrentValue(String value) {
    setText(value);
    return true;
  }

  /**
   * saves the current value, then undoes the last change of the variable and shows
   * the restored value.
   *
   * @return boolean always true.
   */
  public boolean resetCurrentValue() {
    String sValueName = new String();
    if (attributeExists("name")) {
      String sVarName = attributeValue("name");
      // check if the variable name is something like document_type.field_name
      //   in which case sVarName should end up being "document-type"
      if (sVarName.indexOf(".") > 0) {
          // A name such as "doc.field" splits at the first dot: the variable key is "doc" and the
          // value name is "field". A name with no dot, or one starting with a dot, keeps the whole
          // string as the key and an empty value name.
          sValueName = sVarName.substring(sVarName.indexOf(".")+1);
          sVarName = sVarName.substring(0,sVarName.indexOf("."));
      }
      // Saving first records the value now in the control, so the undo that follows steps back
      // from it rather than from an older stored value.
      saveCurrentValue();
      if (variables.variableExists(sVarName)) {
          XVariableInterface var = variables.variableWithKey(sVarName);
          // Undo and the read that follows both use the same value name, so only the named field
          // of a compound variable is restored.
          var.undo(sValueName);
          setCurrentValue(var.value(sValueName));
      }
    }
    return true;
  }

  /**
   * checks the current value, returns true if it's valid, false otherwise to allow navigation.
   *
   * @return boolean true if the current value is valid, false otherwise
   */

  public boolean currentValueIsValid() {
        boolean success = true;
        if (attributeExists("name")) {
            String value = this.getCurrentValue();
            if (value == null) {
                // this type of element makes no values
                success = false;
            } else {
                String strVarName = attributeValue("name");
                String valueName;
                XVariableInterface var = null;
                // check if the variable name is something like document_type.field_name
                //   in which case strVarName should end up being "document-type"
                if ( strVarName.indexOf(".") > 0 ) {
                    valueName = strVarName.substring(strVarName.indexOf(".") + 1);
                    strVarName = strVarName.substring(0, strVarName.indexOf("."));
                } else {
                    valueName = new String();
                }

                // An existing variable validates with its own rules; otherwise a temporary
                // variable is built only to check the value and is never added to the set.
                if ( this.variableSet().variableExists(strVarName) )
                    var = this.variableSet().variableWithKey(strVarName);

                else {
                    String format = null;
                    if (attributeExists("format"))
                        format = attributeValue("format");

                    // When both attributes are present, "type" wins over "format" because it is
                    // read second.
                    if (attributeExists("type"))
                        format = attributeValue("type");

                    // Without a variable or a format there is nothing to check against, so the
                    // value counts as valid.
                    if (format != null)
                        var = XVariable.create(strVarName, format);
                }

                if (var != null) {
                    // On failure the variable's message is kept in errMsg for the caller to show.
                    success = var.isValid(value, true, valueName);
                    if (!success)
                        errMsg = var.errorMessage();
                }
            }
        }
        
        return success;
  }

  /**
   * called to save the current value for the element. If the value is saved, input validation
   * checks are done. Not all elements accept values.
   *
   * @return boolean true if save is ok, false otherwise.
   */

/* Performs the following :
 *
 *  First, checks if the XElement is named.
 *  Next, checks if the value is contained within the current value component
 *  Next, looks up the XVariable in the XVariableSet, creating it if needed, and sets the new value
 */
  public boolean saveCurrentValue() {
      String sFormat = new String();
      String valueName = new String();
      if (attributeExists("name")) {
          String strVarName = attributeValue("name");
          if (SGFunctions.bDebug)
            System.out.println( sClassName +"saveCurrentValue() : name = "+strVarName );
          // check if the variable name is something like document_type.field_name
          //   in which case strVarName should end up being "document-type"
          if (strVarName.indexOf(".") > 0) {
              valueName = strVarName.substring(strVarName.indexOf(".")+1);
              strVarName = strVarName.substring(0, strVarName.indexOf("."));
          }
          String value = this.getCurrentValue();
          // A null current value marks an element that holds no data; this returns false, while an
          // unnamed element returns true.
          if (value == null) {
              // this type of element makes no values
              return false;
          }
          if (SGFunctions.bDebug)
            System.out.println( sClassName +"saveCurrentValue() : value = "+value );
          if (attributeExists("format"))
              sFormat = attributeValue("format");

          if (attributeExists("type"))
              sFormat = attributeValue("type");

          // look up the variable or create it if not there
          XVariableInterface var = variableSet().lookup(strVarName, sFormat);
          boolean bDid = var.setValue(value, valueName);	// make sure the var handles the value properly
          if (SGFunctions.bDebug)
            System.out.println( sClassName +"saveCurrentValue() : set = "+bDid );
          // A rejected value leaves errMsg unchanged; the caller only learns that the save failed.
          if (!bDid) {
              return false;
          }
      }
      return true;
  }

/* Performs the following :
 *
 *  First, checks if the XElement is named.
 *  Next, checks if the value is contained within the current value component
 *  Next, looks up the XVariable in the XVariableSet, creating it if needed, and sets the new value without checks
 */
  public void saveCurrentDataNoCheck(boolean getRawToo) {
      String sFormat = new String();
      String valueName = new String();
      if (attributeExists("name")) {
          String strVarName = attributeValue("name");
          // check if the variable name is something like document_type.field_name
          //   in which case strVarName should end up being "document-type"
          if (strVarName.indexOf(".") > 0) {
              valueName = strVarName.substring(strVarName.indexOf(".")+1);
              strVarName = strVarName.substring(0, strVarName.indexOf("."));
          }
          String value = this.getCurrentValue();
          if (value == null) {
              // this type of element makes no values
              return;
          }
          if (attributeExists("format"))
              sFormat = attributeValue("format");

          if (attributeExists("type"))
              sFormat = attributeValue("type");

          XVariableInterface var = variableSet().lookup(strVarName, sFormat);
          // make sure the var set value
          if (getRawToo)
            var.setValueNoCheck(value, getCurrentText(), valueName);
          else
            var.setValueNoCheck(value, valueName);
      }
  }

  /**
   * called to save the current value for the element without input validation checks.
   * Not all elements accept values.
   */
  public void saveCurrentValueNoCheck() {
      saveCurrentDataNoCheck(false);
  }

  /**
   * called to reset the element with the current value for the element. If the value is reset,
   * the value is reset to the same value as if the window were opened. Not all elements reset
   * values. Non-reloadable elements just return true.
   *
   * @return boolean true if reset is ok, false otherwise.
   */
  public boolean restoreCurrentValue() {
      String sFormat = new String();
      String sValue = new String();
      XVariableInterface var = null;
      String valueName = new String();
      if(attributeExists("name")) {
          String strVarName = attributeValue("name");
          // check if the variable name is something like document_type.field_name
          //   in which case strVarName should end up being "document-type"
          if (strVarName.indexOf(".") > 0) {
              valueName = strVarName.substring(strVarName.indexOf(".")+1);
              strVarName = strVarName.substring(0, strVarName.indexOf("."));
          }

          if (attributeExists("format"))
              sFormat = attributeValue("format");

          if(attributeExists("type"))
              sFormat = attributeValue("type");

          // A "reinit" element pushes the control's value into the variable, so the variable takes
          // the control's value instead of the control being refreshed.
          if (variableSet().variableExists(strVarName)) {
              var = variableSet().variableWithKey(strVarName);
              sValue = var.value(valueName);
              if (this.attributeExists("reinit")) {
                sValue = getCurrentValue();
                var.reset(sValue);
              }else
                 setCurrentValue(sValue);
          }else {
              var = XVariable.create(strVarName, sFormat);
              variableSet().addOrReplaceVariable(var);
              sValue = getCurrentValue();
          }
          // Runs on every path, so a "reinit" element resets the variable twice: once without a
          // value name and once with it.
          var.reset(sValue, valueName);
      }
      return true;
  }

  /**
   * called to initialize the value for the element. If the value is initialized,
   * the init attribute is stripped off the element.
   *
   * @return void none.
   */
  protected void initialize()       // initialize the component based on init attribute
  {
    String sInitVal = "";

    // When both attributes are set, "init" takes priority because it is read last.
    if ( attributeExists("init") || attributeExists( "reinit" ) ) {
      if (attributeExists("reinit"))
        sInitVal = attributeValue("reinit");
      if (attributeExists("init"))
        sInitVal = attributeValue("init");
      // go get it from the object or variable set if specified
      String sValue = SGFunctions.valueFromExit(sInitVal, variables, exitObjects);
      // The literal "[empty]" lets a document ask for an empty initial value explicitly.
      if (sValue.trim().equals("[empty]"))
          sValue = "";
      setCurrentValue(sValue);
      // Only "init" is removed, so it applies once; "reinit" stays and applies again on every
      // call.
      removeAttribute("init");
    }
  }

  /**
   * add a window (control - TextField, ListBox, Label, etc.)
   */
  public void addWindow(Component component) {
      registerComponent(component);
  }

  /**
   * add a control tied to this element to the component list. This method automatically
   * checks whether or not we need to check for an enter on this object, and if so
   * automatically links to the parent windows enter listener.
   *
   * @param AWT Component component to be added.
   * @return void none.
   */
public void registerComponent(Component component) {
      childComponents.addElement(component);
     

      // Containers are left out by watchForEnter(), so only single text fields get the window's
      // enter listener. This needs a parent to be set, or it throws NullPointerException.
      if ((watchForEnter(component)) && (component instanceof JTextField))
      {
          ((JTextField) component).addActionListener(parent.enterListener());
      }     

    }

/*
Public routine to make sure that any Container (JPanel, etc) doesn't get the passive enter function.
Any class that uses containers needs to check and see if it should be incluided.
*/

 public boolean watchForEnter(Component component) {
        boolean bWatch=true;
        // A JTextField is itself a Container under Swing, so with this default no component passes
        // the test in registerComponent(); subclasses must override this to opt in.
        if (component instanceof Container) {
            bWatch=false;
        }
        return bWatch;
}


  /**
   * set the parent window for the element. Some some controls it's required to have this, such as
   * validation exits. The exit routine may need to access data not saved in the variable set, and
   * requieres the parent object of the window to access this data. When validation exits are used
   * it's necessary to set the parent window at the time of object generation.
   *
   * @param SmartGuideWindow parent object
   * @return void none.
   */
  public void setParentWindow(SmartGuideWindow parent) {
    this.parent = parent;
  }

  /**
   * get the parent window for the element. Some some controls it's required to have this, such as
   * validation exits.
   *
   * @return SmartGuideWindow parent object
   */

  public SmartGuideWindow parentWindow() {
    return parent;
  }

  /**
   * called to set up the parent for drawing to the screen
   *
   * @param JPanel  the panel to draw on
   * @param col     the column this object should start in
   * @param row     the row to draw this object in
   * @param width   the number of columns this object should span
   * @param add     if true - add the control line(s) to the component as well as the object
   * @param p       the share of the text width used by recommendedWidth()
   * @return void none
   */
  public void draw(JPanel panel, int col, int row, int width, boolean add, double p) {
    // The share is kept for later recommendedWidth() calls, not only for this draw.
    percentage = p;
    draw(panel, col, row, width, add);
  }

  /**
   * called to draw to the parent
   *
   * @param JPanel  the panel to draw on
   * @param col     the column this object should start in
   * @param row     the row to draw this object in
   * @param width   the number of columns this object should span
   * @param add     if true - add the control line(s) to the component as well as the obj
   * @return void none
   */
  public void draw(JPanel panel, int col, int row, int width, boolean add) {
    // Ending elements and elements with no text draw nothing.
    if ((!isEndingElement())&&(sText.length()>0))
    {
      // Make the label and add the symbol processed text to that label.
      String s = SGFunctions.processSymbols(text(), variableSet(), objectSet());
      JLabel l = new JLabel(s);
      registerComponent(l);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = col;
      gbc.gridy = row;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 1.0;
      gbc.weighty = 0;
      gbc.insets = new Insets(0,0,0,0);
      ((GridBagLayout)panel.getLayout()).setConstraints(l, gbc);
      panel.add(l);
    }
  }

  /**
   * called to forget the controls registered by the draw() method
   *
   * @return void none
   */
  public void erase(JPanel panel) {
    // The components stay on the panel; only this element's list of them is cleared, so later
    // enable, disable, show and hide no longer reach them.
    childComponents.removeAllElements();
  }

  /**
   * called to determine the recommend width: the parent's text width scaled by the
   * percentage given to draw().
   *
   * @return recommended width
   */

  public int recommendedWidth() {
      // Example: a text width of 400 with percentage 0.5 gives 200. The cast truncates, and the
      // default percentage of 1 gives the full width.
      return (int)(parent.textWidth() * percentage);
  }

  /**
   * called to enable the controls
   *
   * @return void none
   */
  public void enable() {
    bEnabled = true;
    for (Enumeration e= childComponents.elements(); e.hasMoreElements();) {
      Component comp = (Component) e.nextElement();
      comp.setEnabled(true);
    }
    // The enabled flag is set before the required fields are checked, because
    // hasBlankRequiredFields() looks at bEnabled.
    parent.checkRequiredFields();
  }

  /**
   * called to disable the controls
   *
   * @return void none
   */
  public void disable() {
    for (Enumeration e= childComponents.elements(); e.hasMoreElements();) {
      Component comp = (Component)e.nextElement();
      comp.setEnabled(false);
    }
    // The flag is cleared before the navigation update, so this now-disabled required field no
    // longer blocks the next button.
    bEnabled = false;
    // allow next button if this is required and we didn't enter anything.
    parent.updateNavigationButtons();
  }

  /**
   * called from the enter listener when an action is occurring that applies to this object.
   * Subclasses may override it; here it passes the action on to baseDoAction().
   *
   * @param id indicating the action that took place
   * @param attr string containing the name of the attribute that is being
   *   hanged as a result of this event
   * @param value containing the value the attribute has changed to.
   * @return void none
   */
  public void doAction(int id, String attr, String value)
  {
    baseDoAction(id, attr, value);
  }

  /**
   * called from the enter listener when an action is occurring that applies to the base class.
   * This handles actions for the link objects.
   *
   * @param id indicating the action that took place
   * @param attr string containing the name of the attribute that is being
   *   hanged as a result of this event
   * @param value containing the value the attribute has changed to.
   * @return void none
   */
  public void baseDoAction(int id, String attr, String value)
  {
    String linkAction = "";
    if (SGFunctions.bDebug)
        System.out.println(sClassName+"baseDoAction() id="+id+"  attr name="+attr+" value="+value);
      // The action applies only when this element has the attribute attr and its value matches
      // value. An empty value matches any element that has the attribute.
      if (attributeExists(attr) && ((attributeValue(attr).equals(value))||(value.length()==0)))
    {
      switch (id)
      {
        // ACTION_ENABLE and ACTION_DISABLE are a pair of opposite link signals; each branch below
        // applies one meaning and the other applies the reverse.
        case SGTags.ACTION_ENABLE:
        case SGTags.ACTION_DISABLE:
          linkAction = "";
          if (attributeExists("link-action"))
            linkAction = attributeValue("link-action");
            if (SGFunctions.bDebug)
                System.out.println(sClassName+"baseDoAction() link action ="+linkAction);
          if (linkAction.equals("refresh"))
          {
            restoreCurrentValue();
          }
          else if (linkAction.equals("show"))
          {
            for (Enumeration e= childComponents.elements(); e.hasMoreElements();)
            {
              Component comp = (Component)e.nextElement();
              // "show" makes the components visible on ACTION_ENABLE and "hide" makes them visible
              // on ACTION_DISABLE, so the two link actions mirror each other.
              comp.setVisible(id == SGTags.ACTION_ENABLE);
            }
            bEnabled = id==SGTags.ACTION_ENABLE;
            parent.setNeedsRefresh(true);
          }
          else if (linkAction.equals("hide"))
          {
            for (Enumeration e= childComponents.elements(); e.hasMoreElements();)
            {
              Component comp = (Component)e.nextElement();
              comp.setVisible(id == SGTags.ACTION_DISABLE);
            }
            bEnabled = id==SGTags.ACTION_DISABLE;
            parent.setNeedsRefresh(true);
          }
          else if (linkAction.equals("disable"))
          {
              // "disable" reverses the normal link: ACTION_ENABLE disables and ACTION_DISABLE
              // enables.
              if (id == SGTags.ACTION_ENABLE)
                disable();
              else
                enable();
          }
          else
          {
            // Normal link behavior -- disable or enable
            if (id == SGTags.ACTION_ENABLE)
              enable();
            else
              disable();
          }
          break;

        // ACTION_DO_LINK passes this element's state on to the linked elements: a non-blank value
        // sends ACTION_ENABLE to them and a blank value sends ACTION_DISABLE.
        case SGTags.ACTION_DO_LINK:
          if (attributeExists("link-name"))
          {
            String linkName = attributeValue("link-name");
            if (SGFunctions.bDebug)
                System.out.println(sClassName+"baseDoAction() link name ="+linkName);
            if (linkName.length()>0)
            {
              if (getCurrentValue().trim().length() > 0)
                parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkName);
              else
                parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkName);
            }
          }
          break;

        default:
          break;
      }


    }
  }

  /**
   * called to set the focus on the control associated with the component. some components just
   * opt to return false to indicate they don't have any controls
   *
   * @return boolean true if value was set, false if not (i.e. not needed)
   */
  public boolean setFocus()
  {
    return false;
  }

  /**
   * called to enable the default button
   *
   * @return boolean true if default button was set, false if not. Not all objects need defaults.
   *  The given default button is used as definied by the enter listener
   */
  public boolean setDefault()
  {
    return false;
  }

  /**
   * identifies whether or not the element was left blank but required.
   *
   * @return true if required field was left blank.
   */
  public boolean hasBlankRequiredFields()
  {
    boolean blanks = false;
    if (bEnabled)
    {
      // A required field counts as blank only while enabled, so hidden or disabled fields never
      // block navigation.
      if (SGFunctions.isAttributeTrue(parent, this, "required", false))
        if ((getCurrentValue().trim().length() == 0))
          blanks = true;
    }
    return blanks;
  }

  /**
   * searches sub-elements to find an element with a matching name. If the element has a matching
   * name it's automatically returned. Only collections will have sub-elements, so single elements
   * will just have the one element in the collection and if this.attributeValue("name") is
   * equal to the name passed in then it's a match.
   *
   * @param name string value
   * @return instance of XElement with associated name.
   */
  public XElement elementWithName(String name)
  {
    if ((attributeExists("name")) && (attributeValue("name").equals(name)))
      return this;
    return null;
  }

  /**
   * tells us if the attribute exists in the set, returns true if it does, false otherwise.
   *
   * @param  attribute identifying name.
   * @return true if the attribute exists in the set, false otherwise
   */
  public boolean attributeExists(String attr)
  {
    return attributes.attributeExists(attr);
  }

  /**
   * returns the attribute value for the given string name.
   *
   * @param attribute identifying name.
   * @return String value associated with the attribute or nothing
   *    if the attribute does not exist
   */
  public String attributeValue(String attr)
  {
    return attributes.attributeValue(attr);
  }

  /**
   * adds or replaces an attribute to the set of attributes for this tag
   *
   * @param two strings - the first is the identifying name, the second is the
   *     attribute value
   * @return boolean true if sByName is unique, false otherwise
   */
  public boolean addOrReplaceAttribute(String sByName, String sAttr)
  {
    return attributes.addOrReplaceAttribute(sByName, sAttr);
  }

  /**
   * adds or replaces an attribute to the set of attributes for this tag. In this case
   * attributes are just words unto themselves
   *
   * @param one string - the identifying name or word
   * @return boolean true if sByName is unique, false otherwise
   */
  public boolean addOrReplaceAttribute(String sByName)
  {
    return attributes.addOrReplaceAttribute(sByName);
  }

  /**
   * adds or replaces an attribute to the set of attributes for this tag.
   *
   * @param attr the attribute to add or replace
   * @return boolean true if the attribute name is unique, false otherwise
   */
  public boolean addOrReplaceAttribute(XAttribute attr)
  {
    return attributes.addOrReplaceAttribute(attr);
  }

  /**
   * removes an attribute from the list by string name. fails if the attribute list is empty
   * or if the attribute is not found in the list of attributes
   *
   * @param keyvalue to identify which attribute to remove
   */
  public boolean removeAttribute(String sByName)
  {
    return attributes.removeAttribute(sByName);
  }

  /**
   * returns the hashtable for all the attributes
   *
   * @return  the hashtable for all the attributes
   */
  public Hashtable attributes()
  {
    return attributes.attributes();
  }

  public XAttributeSet attributeSet() {
    return attributes;
  }

  /**
   * copies the given attributes into the set of attributes that belong to this object.
   *
   */
  public void copyAttributes(XAttributeSet attrs)
  {
    attributes.copyAttributes(attrs);
  }

  /**
   * returns the element as a tag followed by its text
   *
   * @return a string in the the format of the tag
   */
  public String toString()
  {
    String sString = new String();
    sString = "<";
    if (isEndingElement())
      sString = sString + "/";
    sString = sString + name();
    // The tag is never closed with text after it: the result is the tag followed by the raw text,
    // with no symbols processed.
    if (attributeSet().size() > 0)
    {
      sString = sString + attributeSet().toString();
    }
    sString = sString + ">";
    if (text().length() > 0)
    {
      sString = sString + text();
    }
    return sString;
  }

}
