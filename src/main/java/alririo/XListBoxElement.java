package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 Represent a list box from the guide with a list of text values.

 <p>Draw a list where one item or, with the "several" attribute, several 
 items can be selected.

 <p>This element is a wrapper over a <tt>JList</tt> inside a scroll pane.
  It holds many objects of the class XElement for display in the list.

 @see XListElement#fillList()
*/

public class XListBoxElement extends XListElement

  implements ListSelectionListener

{
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 1996-2001.  All rights reserved.\n\n";
  public static final String DATA_SEP = "|"; 

  /** name to use in message and debug output */ 
  private String sClassName = getClass().getName() + 
      " : ";
  
  /** the list object that gets added  */
  private JList localList = null; 

  /** the renderer for this list.*/
  private XListBoxCellRenderer localRenderer = null; 

  /** create a completely from scratch */ 
  public XListBoxElement()
  { } // end of constructor 

  /** create a more complete element from an XVariableSet object.  */ 
  public XListBoxElement(XVariableSet xvs) 
  { super(xvs);
  } // end of constructor, xvs 

  /** create a more complete element from an XElement object.  */ 
  public XListBoxElement(XElement parent) 
  { super(parent);
  } // end of constructor, parent 

  /** 
   * 
   * Gets the current data of the selected items.
   * 
   * @param bUseValues <i>true</i> to use the value attribute of an item 
   * when it has one, <i>false</i> to always use the text.
   * @return The selected items joined with DATA_SEP.
   * 
   */
  public String getCurrentData
    ( boolean bUseValues) 
  {
    // get the string from the value attribute or the text 
    String strX = ""; 
    
    // The items come from the list's current selection, in index order.
    Object objX[] = localList.getSelectedValues();

    if ( objX.length == 0 ) 
    { // no items selected in the list 
      return(strX); 
    }
         
    for ( int i = 0; i < objX.length; i++ ) 
    { // 
      
      // get the real object and its value 
      XElement ele = (XElement) objX[i]; 
      
      // get the real value from either the text or the value tag 
      
      String strV = ele.text().trim(); 
      
      // With bUseValues, a "value" attribute goes through symbol processing and is used in place
      // of the text.
      if (bUseValues == true && 
          ele.attributeExists ("value")
          ) 
      {
        strV = SGFunctions.processSymbols 
          ( ele.attributeValue("value"), 
            variableSet(), 
            objectSet()
          );
      }
      
      if (SGFunctions.bDebug) 
        System.out.println 
          (sClassName + "getCurrentValue()" + 
              " sel value " + strV);
      
      // Items are joined with DATA_SEP: selecting "a" and "b" gives "a|b"; no selection gives an
      // empty string.
      if (strX.length() == 0)  
      {
        strX = strV; 
      } else 
      {
        strX = strX + DATA_SEP + strV; 
      }
      
    } // end of for, i 
      
    if (SGFunctions.bDebug) 
      System.out.println 
        (sClassName + "getCurrentValue() " + strX);
    
    // return the value we found 
    return(strX); 
    
  } // end of getCurrentData()
  
  /** published access to getting the currently selected value or values.
      <p>For when the listbox allows one or several list items to be 
      selected, this method joins the values or text from each selected
      item with a 
      XListBoxElement#DATA_SEP 
      data separator.
   @return The currently selected items value or text. */
  public String getCurrentValue() 
  {
    return ( this.getCurrentData(true) );
  }
  
  /** get the currently selected text lines as they are shown to the user. */
  public String getCurrentText() 
  {
    return ( this.getCurrentData(false) );
  }

  /** update the current value of the dialog box from the current item. 
      <p>The method calls the super class to get its value saved.
     */ 
  public void saveCurrentValueNoCheck()
  {
    // save the current value 
    super.saveCurrentDataNoCheck(true);
  }

  /** 
   *  Select the items of the list whose value or text appears in the 
   *  given DATA_SEP separated string.
   *  @return always <i>false</i>.
   */
  public boolean setCurrentValue(String strValue)
  {
    // flag when we have made a match that we can use 
    boolean bMatch = false; 

    // With "convert-spaces", underscores in the given value count as spaces before matching.
    if ( this.attributeExists("convert-spaces")) 
    {
      // replace all underscores with space 
      strValue = strValue.replace('_', ' ');
    }
    
    if (SGFunctions.bDebug) 
      System.out.println 
        (sClassName + "setCurrentValue()" + 
            " " + strValue); 
    
    // count how many choices we have selected.
    int num_selected = 0; 
    
    // indices to use in setSelectedIndices()
    Vector vIdx = new Vector(childElements.size()); 
    
    int i = 0; 
    // The counter i follows the child index, which is also the row index in the JList.
    for (Enumeration eleMenu = childElements.elements();
      eleMenu.hasMoreElements();
      i++)
    { // for each child element in the menu 
      XElement eleC =
        (XElement) eleMenu.nextElement();

      String strKey = eleC.text().trim(); 
      if (eleC.attributeExists ("value")) 
      {
        strKey = SGFunctions.processSymbols 
          ( eleC.attributeValue("value"), 
            variableSet(), 
            objectSet()
          );
      }
      
      if (SGFunctions.bDebug) 
        System.out.println 
          (sClassName + "setCurrentValue()" + 
              " set " + strKey);
      
      // if this value occurs on the given value list 
      StringTokenizer sdata = new StringTokenizer(strValue, DATA_SEP);
      while (sdata.hasMoreTokens()) 
      { 
        String strV = sdata.nextToken(); 
        if (SGFunctions.bDebug) 
          System.out.println
            (sClassName + "setCurrentValue()" + 
                " one val " + strV);
        
        if ( strV.equals(strKey) ) 
        {
          if (SGFunctions.bDebug) 
            System.out.println 
              (sClassName + "setCurrentValue()" + 
                  " match " + strV);
          
          // item to select 
          vIdx.addElement(String.valueOf(i)); 

          // add one 
          num_selected++;
        } 
        
        // keep looking for more matches when more than one 
        // item is allowed to be chosen.
        if (attributeExists("several") == false &&
            num_selected > 0
           )
          break; 
      } // end of while, should not be alot of tokens       

    } // end of for this child element 

    if (num_selected > 0) 
    { // there is a list of items to select
      

      if (SGFunctions.bDebug) 
        System.out.println 
          (sClassName + "setCurrentValue()" + 
              " num selected " + num_selected);
      
      // turn the Vector into an integer array
      int[] selected_items = strVecToIntArr(vIdx); 
      // Indices that did not match are deselected. When nothing matched, the current selection
      // stays as it is.
      this.localList.setSelectedIndices(selected_items); 
    } // end of if,
    
    if (SGFunctions.bDebug) 
      System.out.println 
        (sClassName + "setCurrentValue()" + 
            " " + bMatch);
    
    // The result is always false, whatever was matched.
    return ( bMatch );
  } // end of setCurrentValue()

  /**
   Draw the list.
   <P>
   These are the steps taken:
   <OL>
    <LI> create the list, its cell renderer and its scroll pane once and set their properties
    <LI> fill the list and select the items marked as selected, or the first item
    <LI> set the width of the scroll pane and add it to the panel
    <LI> select the items named by the "init" or "reinit" attribute
   </OL>
   <P>
   @param WINDOW_WIDTH the GuidePanel's window width measured in pixels .
   @param jp the panel that this element's components will be placed into at the given column 
   and row.
   @param col for GridBagLayout, the column to start drawing at
   @param row for GridBagLayout, the row to start drawing at
   @param bMessage is true if the space calling this method can not allow user input. 
   @see SGFunctions#setTip
   @see SGFunctions#buildConstraints( GridBagConstraints, int, int, int, int, int, int, int, int )
   */
  public void draw(JPanel jp, int col, int row, int WINDOW_WIDTH, boolean bMessage)
  {
    String M_WHERE = sClassName + "draw() : ";
    if (SGFunctions.bDebug) {
      System.out.println(sClassName + M_WHERE 
          + "start");
    }

    // Ending elements draw nothing.
    if ( this.isEndingElement () == false ) 
    {
      try {
        //
        // find indentation
        //
        int indent = 0;
        // An indented list is moved 25 pixels right, and that amount is taken off its available
        // width.
        if (SGFunctions.isIndented(parent, this, true)) {
          indent = SGTags.INDENT_SIZE;
        }
        int listBoxHeight = 5;
        if (attributeExists("minimum-rows")) {
          listBoxHeight = SGFunctions.strToInt(attributeValue("minimum-rows"));
          // Values below 1 fall back to the default of 5 visible rows.
          if (listBoxHeight < 1) {
            // Force invalid values to be the default
            listBoxHeight = 5;
          }
        }

        // ================================================
        //
        // Define a list 
        //
        if ( null == this.localList ) 
        {
          // The JList and renderer are created once and reused on each redraw, so the selection
          // and listener stay with the same list.
          this.localList = new JList();
        }
        
        this.localList.setBackground(Color.white);
        this.localList.setForeground(jp.getForeground());
        this.localList.setFont(parent.getFont());
        this.localList.setOpaque(true); 

        // create a renderer if this is the first time
        if ( null == this.localRenderer ) 
        {
          this.localRenderer = 
            new XListBoxCellRenderer
              ( this ); 
        }
        // now specify the renderer 
        this.localList.setCellRenderer
          ( this.localRenderer );

        int typ; // list selection type
        if (SGFunctions.isAttributeTrue (parent, this, "several", false)) {
          typ = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
        } else {
          typ = ListSelectionModel.SINGLE_SELECTION;
        }
        this.localList.setSelectionMode(typ);
        
        SGFunctions.setTip(localList, parent, this); 

        registerComponent (localList);

        // setup a listener, once for the reused list
        this.localList.removeListSelectionListener
          ( this );
        this.localList.addListSelectionListener
          ( this );

        // set the number of rows 
        this.localList.setVisibleRowCount 
          (listBoxHeight);

        // define the scroll pane 
        JScrollPane scrl = new JScrollPane(localList);
        scrl.setOpaque(false);
        scrl.getViewport().setOpaque(false);
        // The scroll pane is new on every draw, and so is the layout entry in the parent panel.
        registerComponent (scrl);

        //================================================
        //
        // add all of the string values or text values to this list
        //

        // fill in the list if it has not been done already 
        this.fillList();

        // set the given list information into the list object
        this.localList.setListData ( this.childElements );

        if (SGFunctions.bDebug) 
          System.out.println(M_WHERE + "setup for list ");
        
        if (SGFunctions.bDebug) 
          printLists ();
        
        if (SGFunctions.bDebug) 
          System.out.println(M_WHERE + "end of list ");
        
        //
        // reselect the value set in this element during the last draw.
        //
        
        // empty vector or same size as children 
        int num_selected = 0; 
        
        // indices to use in setSelectedIndices()
        Vector vIdx = new Vector ( childElements.size() ); 

        int i = 0; 
        for (Enumeration eleC =
             childElements.elements();
           eleC.hasMoreElements();
           i++)
        {
          XElement ele = (XElement) eleC.nextElement();

          String strV = ele.text().trim();
          if (ele.attributeExists ("value")) 
          {
            strV = ele.attributeValue("value"); 
          }
          String strS = SGFunctions.processSymbols 
            ( strV, 
              variableSet(), 
              objectSet()
            );

          if (SGFunctions.bDebug) 
            System.out.println 
              (M_WHERE + "add to list " + strS);
          
          // The "selected" attribute written by the renderer carries the last selection over to
          // this draw.
          if ( ele.attributeExists ("selected") ) 
          { // add this index to the list of things to select 

            if (SGFunctions.bDebug) 
              System.out.println 
                (M_WHERE + "selected " + strS);

            // the item to select 
            vIdx.addElement(String.valueOf(i)); 
            
            // add to count 
            num_selected++;
          } // end of if, selected
        }
        
        // With no marked item, the first child, if there is one, is selected.
        if (num_selected == 0 && this.childElements.size() > 0) 
        {
          // select the first item in the list by default
          this.localList.setSelectedValue
            ( this.childElements.elementAt (0), false /* do not scroll the list*/ ); 
        } 
        else 
        {
          // turn the Vector into an integer array
          int[] selected_items = strVecToIntArr(vIdx); 
          this.localList.setSelectedIndices (selected_items); 
        } // end of if-else we have more than one selected choice
        
        if (SGFunctions.bDebug) 
          System.out.println(M_WHERE + 
              "after adding values to list " + 
               num_selected);
        
        if (SGFunctions.bDebug) 
          printLists (); 
        
        if (SGFunctions.bDebug) 
          System.out.println(M_WHERE + "end of list ");
     
        //================================================
        //
        // get the width to make the list and set the preferred size for it.
        //
        
        //
        // the width is limited to the window width less the indent.
        // Without a width attribute the list gets its own width plus room 
        // for the scroll bar.
        //
        int actualWidth = WINDOW_WIDTH - indent;
        
        Dimension dim = scrl.getPreferredSize();
        // A "width" attribute is a text width, turned into pixels and kept within the available
        // width. With a result of 0 or less, the list gets the full available width.
        if (this.attributeExists("width")) {
          int fldWidth = SGFunctions.strToInt(SGFunctions.valueFromExit(attributeValue("width"),
              this.variables, this.exitObjects));
          int maxFldWidth = SGFunctions.textWidth(fldWidth, this.parent);
          if (maxFldWidth > 0 && maxFldWidth < actualWidth) {
            actualWidth = maxFldWidth;
          }
          dim.width = actualWidth;
        } else {
          Dimension list_size = 
            localList.getPreferredSize();
          // add room for the scroll bar!
          int needsWidth = list_size.width + 20;  
          // The width is list width plus 20 pixels for the scroll bar, capped at the available
          // width: a 200 pixel list in a 150 pixel space gets 150.
          if (needsWidth > actualWidth) {
            dim.width = actualWidth;
          } else {
            dim.width = needsWidth;
          }
        }
        scrl.setPreferredSize(dim); 
  
        //========================================
          //
          // add this list to the panel
          //
    
          GridBagConstraints gbcs  =
            new GridBagConstraints();
        
          // NONE with WEST keeps the computed width and places the list at the left of its cell.
          SGFunctions.buildConstraints 
            (gbcs, col, row, 1, 1, 1, 0, 
             GridBagConstraints.NONE, 
             GridBagConstraints.WEST 
            );
          // add indent to the drawing area 
          gbcs.insets = new Insets(0, indent, 0, 0); 
    
          GridBagLayout gblDl = (GridBagLayout)jp.getLayout();
          gblDl.setConstraints(scrl, gbcs);
          
          // add the list of choices for the guide to this panel 
          jp.add(scrl); 

        //========================================
        //
        // select the items given by the init or reinit attribute
        //
        if (attributeExists("init") || attributeExists("reinit")) {

          // look for the initialize string or use the default
          String strInit = "";
          if (attributeExists("reinit")) {
            strInit = attributeValue("reinit");
          } // end of if, reinit
          // When both exist, "init" wins over "reinit".
          if (attributeExists("init")) {
            strInit = attributeValue("init");
          } // end of if, init

          // adjust this string so it makes sense to someone trying to use it 
          String strNew = SGFunctions.valueFromExit(strInit, this.variables, this.exitObjects);
          // The literal "[empty]" stands for an empty value, which matches no item.
          if (strNew.trim().equals("[empty]")) {
            strNew = "";
          }

          // get rid of the "init" tag so we do not re-initialize
          removeAttribute("init");

          if (SGFunctions.bDebug) {
            System.out.println(M_WHERE + "init string " + strNew);
          }

          // set an item in the list to be selected
          this.setCurrentValue(strNew);
        } else {
          if (SGFunctions.bDebug) {
            System.out.println(M_WHERE + "num selected " + num_selected);
            
            if ( SGFunctions.bDebug == true ) 
              printLists (); 
            
            System.out.println(M_WHERE + "end of list");
          }
        }
        // end of else, not init
      } // end of try
      catch (Exception e) {
        SGFunctions.handleException(e, (M_WHERE));
      }
    }
    if (SGFunctions.bDebug) {
      System.out.println(M_WHERE + "end");
    }
  } // end of draw

  /** how to get focus onto the box. */ 
  public boolean setFocus( )
  { 
    // request focus for this object
    this.localList.requestFocus(); 
    
    return(true); 
  } // end of setFocus 

  /** remote control of the list box. 
   <p>Adds support for allowing one component in a guide to enable or 
   disable the components linked to the items of a list box.
  */
  public void doAction 
    (int id, 
     String strAttrNameX, 
     String strAttrValueX 
    ) 
  {
    String M_WHERE = sClassName + "doAction() "; 

    if (SGFunctions.bDebug) 
      System.out.println 
        (M_WHERE + 
         "id=" + id + 
         "  attr name=" + strAttrNameX + 
         " value=" + strAttrValueX 
        );

    // check the message id 
    String strPartner = ""; 
    // ACTION_DO_LINK checks each child that has the given attribute. A child whose value matches,
    // or any such child when the value is empty, enables its linked partner with ACTION_ENABLE
    // when selected and disables it with ACTION_DISABLE otherwise.
    if (id == SGTags.ACTION_DO_LINK) 
    { // enable or disable another object 
      // run through each choice and 
      // make selected values known to the remote windows.

      for (int t = 0; 
             t < childElements.size(); 
             t++
           )
      {
        XElement ele = (XElement) childElements.elementAt(t); 
        if ( ele.attributeExists(strAttrNameX) == true)
        { // we care about this child element
          if ( ele.attributeValue(strAttrNameX).equals
                (strAttrValueX) == true || 
               strAttrValueX.length() == 0 
             ) 
          { // 
            
            if ( ele.attributeExists ("link-name") )
            { 
              strPartner = ele.attributeValue ("link-name"); 
      
              if (SGFunctions.bDebug) 
                System.out.println 
                  (sClassName + "doAction()" + 
                      " link name =" + strPartner);

              // we have a partner we need to tell something to...
              if ( strPartner.length() > 0 ) 
              {
          
                if ( ele.attributeExists ("selected")) 
                { // tell the other attribute to enable itself  
                  if (SGFunctions.bDebug) 
                    System.out.println 
                      ( sClassName + "doAction()" + 
                          " enable " + 
                          ele.text());     
                  parent.doAction 
                    (SGTags.ACTION_ENABLE, 
                     "link-to", strPartner
                     );
                } // end of if, selected
                else 
                { // disable partner attribute  
                  if (SGFunctions.bDebug) 
                    System.out.println 
                      ( sClassName + "doAction()" + 
                          " disable " + 
                          ele.text());     
                  parent.doAction 
                    (SGTags.ACTION_DISABLE, 
                     "link-to", strPartner
                     );
                } // end of if-else, show partner 
              } else 
              {
                if (SGFunctions.bDebug) 
                  System.out.println 
                    (sClassName + "doAction()" + 
                        " empty link name for " + 
                        ele.text());
              } // end of if-else, link-name==""
      
            } // end if, has link name
          } // end of if, correct value
          
        } // end of if, attributes match 
        else 
        { // the element did not match the id 
          if (SGFunctions.bDebug) 
            System.out.println 
              (M_WHERE + ele.text() + " lacks " + strAttrNameX); 
          
        } // end of if-else, attributes match
        
      } // end of for, childs 

    }
    else 
    { // all other messages are dealt with via the super class 
      
      // All other message ids go to the base handling.
      baseDoAction(id, strAttrNameX, strAttrValueX); 

    } // end of if-else, not exec-action 
    
    return;
  } // end of doAction()

  public void enable() 
  {
    this.setEnabled ( true ); 
  }
  
  public void disable() 
  {
    this.setEnabled (false); 
  }
  
  /** Use this method to control the enabled or disabled state of this object 
   in the user interface. 
   <p>The method enables or disables the list and enables or disables the 
   components linked to the list items.
   @param bEnable <i>true</i> means to enable the object, <i>false</i> means 
   disable.
   @see #disable()
   @see #enable()
  */
  public void setEnabled(boolean bEnable)
  {
    String M_WHERE = sClassName +
        "setEnabled() ";
    
    if (SGFunctions.bDebug) {
      System.out.println(M_WHERE + bEnable);
    }

    // Before the first draw there is no list, and no partner is told anything.
    if (localList != null) 
    {
      localList.setEnabled ( bEnable ); 
   
      for (int t = 0;
          t < childElements.size();
          t++
          )
      {
        XElement ele =
          (XElement) childElements.elementAt(t); 
  
        if ( ele.attributeExists ("link-name") )
        { // get the value to put into the partner attribute 
          
          String strPartner = ele.attributeValue ("link-name");
  
          if (SGFunctions.bDebug) {
            System.out.println(M_WHERE +
                "link name =" + strPartner);
          }
  
          if ( strPartner.length() > 0 )
          {
  
            // Disabling the list also disables every linked partner. Enabling turns on only the
            // partners of selected items.
            if ( bEnable == true && 
                ele.attributeExists ("selected"))
            { // tell the other attribute to enable itself 
              if (SGFunctions.bDebug) {
                System.out.println(M_WHERE +
                    "enable " +
                    ele.text());
              }
  
              parent.doAction
                (SGTags.ACTION_ENABLE,
                  "link-to", strPartner
                  );
            } // end of if, selected
  
            else
            { // disable partner attribute
              if (SGFunctions.bDebug) {
                System.out.println(M_WHERE +
                    "disable " +
                    ele.text());
              }
  
              parent.doAction
                (SGTags.ACTION_DISABLE,
                  "link-to", strPartner
                  );
            } // end of if-else, show partner
          }
          else
          {
            if (SGFunctions.bDebug) {
              System.out.println(M_WHERE +
                  "empty link name for " +
                  ele.text());
            }
          } // end of if-else, link-name==""
  
        } // end if, has link name
      } // end of for, childs
    } // end of if, the control is available 
  } // end of setEnabled(boolean)

    /** return the reference to the Java Swing object representing 
    our version of the object.
    @return a reference to the <i>JList</i> attribute.
  */
  public JList getJList() 
  { 
    return(this.localList); 
  } // end of getJList()
  

  /*=============================================================*/
  /* 
  debugging source  
  */
  
  /** debugging function that prints the list, the selected items and the children. */ 
  public void printLists() 
  { // for debugging
    JList jli = this.localList;

    System.out.println("-----jlist list-----");

    for (int w = 0;
         w < jli.getModel().getSize();
         w++
        )
    {
      System.out.println
        (w +
         ") " +
         jli.getModel()
            .getElementAt(w)
        );
    } // end of for, w

    // getSelectedValues()
    System.out.println("-----selected list-----");
    Object objs[] =
      jli.getSelectedValues();

    for (int j = 0;
         j < objs.length;
         j++)
    {
      XElement eleSelected =
        (XElement) objs[j];
      
      System.out.println 
        (j + ") " + eleSelected.text());
      
    } // end of for, j

    System.out.println("-----child list-----");

    int v = 0;
    for (Enumeration eleC =
          childElements.elements();
        eleC.hasMoreElements();
        v++)
    {
      XElement eleE =
        (XElement) eleC.nextElement();
      System.out.println
        (v + ") " + eleE);
      
    } // end of for, v
    
  } // end of printLists()

  /** turn a Vector of String objects into an integer array */ 
  private int [] strVecToIntArr(Vector vIdx) 
  {
    // Each string index is parsed back to an int for setSelectedIndices.
    int [] selected_items = new int[vIdx.size()]; 
    for ( int t = 0; t < vIdx.size(); t++) 
    {
      selected_items[t] = 
        SGFunctions.strToInt 
          ( (String) vIdx.elementAt(t) );
    } // end of for 
    
    return(selected_items); 
    
  } // end of strVecToIntArr 
  
  /**This method handles list-selection events.
   *
   * @param e A ListSelectionEvent instance.
   * 
   */
  public void valueChanged
      ( ListSelectionEvent e
        ) 
  { 
    String M_WHERE = "valueChanged() "; 
    
    if (SGFunctions.bDebug) { 
      System.out.println(sClassName + M_WHERE +
          "start : " + e); 
    }
    
    if (SGFunctions.bDebug) { 
      printLists (); 
    }
      
    if (SGFunctions.bDebug) 
      System.out.println
        (sClassName + M_WHERE + ": end of list");
    
    // nothing to do for an empty list
    if ( localList.getModel().getSize() == 0 ) 
    {
      return;
    }
    
    //=================================
    // 
    // process each child to tell them 
    // who is in and out of the list of selected choices
    // 
    
    if ( null != e ) 
    {
      for (int t = 0; 
           t < localList.getModel().getSize(); 
           t++
           )
      { // process each potential choice 
        
        XElement ele = (XElement) 
          localList.getModel().getElementAt(t);
        // Each item is reported as the list now has it, while the user is still changing
        // choices and once the selection is complete. Rows that are not painted keep their
        // "selected" attribute right as well.
        if ( localList.isSelectedIndex(t) ) 
        { // the item is now selected!!
          ele.addOrReplaceAttribute( "selected" );
          parent.performSelected ( ele ); 
        } else 
        { // the item is no longer selected!!
          ele.removeAttribute( "selected" );
          parent.performDeselected ( ele, ele ); 
        } // end of if 
        
      } // end of for, t 
    } // end of if, event given
   
    if (SGFunctions.bDebug) 
      printLists ();
    
    if (SGFunctions.bDebug) 
      System.out.println 
        (sClassName + M_WHERE + ": end of list"); 
    
  } // end of valueChanged()

} // end of class XListBoxElement
