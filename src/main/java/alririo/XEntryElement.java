package alririo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 *  The <code>XEntryElement</code> class represents the <code>DATAENTRY</code> element
 *  in an object type structure.
 *  <p>    
 *  This object is responsible for creating and displaying a text entry field for the
 *  user to interact with. It may be configured using the attributes of the 
 *  <code>DATAENTRY</code> such as, password, multiple lines, size, type, width, minimum rows.
 *  <p>
 *  When the entry field is active, it will check for valid input. If the input is not
 *  valid, then an error button will display next to the entry field. This error button which
 *  when clicked upon causes an appropriate error/information message to be displayed.
 *  
 */
public class XEntryElement
    extends XElement
    implements ActionListener,DocumentListener
{

    /**
    A constant containing copyright statement. 
    */      
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";
   

    private XVariableInterface myVar = null; 

    private boolean bErrorButtonIsShowing = false;                              
    private JTextComponent textComp = null;                               // the field where data is entered
    private JButton errorButton = null;                                   // the button which displays when an error occurs 
    private JPanel localPanel;                                            // a panel to store the above two components                                       
    private Canvas pSpacer = null;

    private int size = 0;
    private int indent = 0;
    
    private String sClassName = getClass().getName()+" : ";

    /**
    This method creates an empty <code>XEntryElement</code> object and  
    sets the Java class name of this class after the <code>XElement</code> 
    constructor has completed.
    */
    public XEntryElement()
    {
        super();
    }

    /**
    This method creates a <code>XEntryElement</code> object using the <code>XElement</code>
    object. This element is a populated element read from the object type structure file.
    @param pElement A populated <code>XElement</code> object.
    */
    public XEntryElement(XElement pElement)
    {
        super(pElement);
    }

    /**
    This method is called by the parent object in order to draw this
    <code>XEntryElement</code> in a particular cell of the parents layout.
    @param pageFace The layout of the parent object where this object draws itself.
    @param col The column number of the layout matrix where this object is to be drawn
    @param row The row number of the layout matrix where this object is to be drawn
    @param recWidth The width available for this object.
    @param justFormHeight Not used by this element.
    */
    public void draw(JPanel pageFace,int col,int row, int recWidth,boolean justFormHeight)
    {
        // An element that only closes a structure draws nothing, so no components or listeners are
        // created for it.
        if(this.isEndingElement()) return;

        int fill = GridBagConstraints.HORIZONTAL;         //resize on X axis to fill gridcell on resize
        int weightx = 1;                                  //resize on X axis to fill gridcell on resize
        int spacerWeightx = 0;                            //weight of the spacer right of the error button

        GridBagConstraints pConstraints;
        
        int width = 0;
        
        // Indented elements are pushed right by 25 pixels; the same indent is subtracted in
        // recommendedWidth so both stay in step.
        if (SGFunctions.isIndented(this.parent, this, true))
        {
            this.indent = SGTags.INDENT_SIZE;
        }
        else
        {
            this.indent = 0;
        }
                
        // A multiple-line field shows at least five rows unless minimum-rows says otherwise.
        int numMinRows = 5;
        if (attributeExists("minimum-rows"))
            numMinRows = SGFunctions.strToInt(attributeValue("minimum-rows"));

        // The character limit defaults to 1024 for a single line and Short.MAX_VALUE (32767) for
        // multiple lines; a positive size attribute replaces it below.
        if (SGFunctions.isAttributeTrue(parent, this, "multiple"))
            this.size = Short.MAX_VALUE;
        else
            this.size = 1024;

        this.localPanel = new JPanel();
        this.localPanel.setOpaque(false);
        this.registerComponent(this.localPanel);

        this.localPanel.setLayout(new GridBagLayout());

        pConstraints = new GridBagConstraints();
        pConstraints.gridx = 1;
        pConstraints.gridy = 1;
        pConstraints.gridwidth = 1;
        pConstraints.gridheight = 1;
        pConstraints.fill = fill;
        pConstraints.anchor = GridBagConstraints.WEST;
        pConstraints.weightx = weightx;
        pConstraints.weighty = 0;
        pConstraints.insets = new Insets(0,indent,0,0);

        int nSize = 0;
        boolean bHasSize = false;

        // Size sets both the character limit and the display width; zero or negative values are
        // ignored and the defaults stay.
        if (attributeExists("size")) 
        {
            nSize = SGFunctions.strToInt(SGFunctions.valueFromExit(
                                                                    attributeValue("size"), this.variables, this.exitObjects));
            if (nSize > 0) 
            {
                this.size = nSize;
                width = nSize;
                bHasSize = true;
            }
        }

        // Width changes only the display width, not the character limit, and is read after size so
        // it wins when both are given.
        if (attributeExists("width")) 
        {
            nSize = SGFunctions.strToInt(SGFunctions.valueFromExit(
                                                                    attributeValue("width"), this.variables, this.exitObjects));
            if (nSize > 0) 
            {
                width = nSize;
                bHasSize = true;
            }
        }

        if (SGFunctions.isAttributeTrue(parent, this, "multiple"))
        {
            // The text area gets one column so its width comes from the grid cell rather than from
            // a column count.
            textComp = new JTextArea(numMinRows, 1);
            if (SGFunctions.isAttributeTrue(parent, this, "word-wrap")) 
            {
                ((JTextArea)textComp).setLineWrap(true);
                ((JTextArea)textComp).setWrapStyleWord(true);
            }

            JScrollPane scrollPane = new JScrollPane((JTextArea)textComp);
            this.registerComponent(scrollPane);
            ((GridBagLayout)localPanel.getLayout()).setConstraints(scrollPane, pConstraints);
            localPanel.add(scrollPane);
            
        } 
        else 
        {  //single line
            JTextField textField;
            if (SGFunctions.isAttributeTrue(parent, this, "password"))
                textField = new JPasswordField();
            else
                textField = new JTextField();

            // The document enforces the character limit while typing; getCurrentValue and
            // setCurrentValue cut to the same limit as well.
            textField.setDocument(new XLimitedPlainDocument(this.size));

            Dimension dim = textField.getPreferredSize();

            if (bHasSize)
            {
                // Width is in characters and is turned into pixels with the parent's font; for
                // example 20 characters may give about 140 pixels.
                int widthInPixels = SGFunctions.textWidth(width, parent);

                if (SGFunctions.bDebug) 
                    System.out.println(this.sClassName+"draw() widthInPixels: "+widthInPixels);
                if (SGFunctions.bDebug) 
                    System.out.println(this.sClassName+"draw() indent: "+this.indent);
                if (SGFunctions.bDebug) 
                    System.out.println(this.sClassName+"draw() recWidth: "+recWidth);
                
                // The 20 pixels are kept free, so with an indent of 25 a 140 pixel field needs
                // recWidth above 185 to keep its fixed width.
                int widthForVert = 20;
                
                // When the fixed width fits, the field keeps it and the spacer in column 3 takes
                // the extra space; otherwise the field stretches.
                if ((widthInPixels+this.indent+widthForVert) < recWidth)
                {
                    dim.width = widthInPixels;
                    textField.setPreferredSize(dim);
                    textField.setMinimumSize(dim);

                    if (SGFunctions.bDebug) 
                        System.out.println(this.sClassName+"draw() prefSize: "+textField.getPreferredSize());
                    if (SGFunctions.bDebug) 
                        System.out.println(this.sClassName+"draw() minSize: "+textField.getMinimumSize());

                    pConstraints.fill = GridBagConstraints.NONE;
                    pConstraints.weightx = 0;

                    // the spacer takes the remaining width
                    spacerWeightx = 1;
                }
                else
                // use weightx of 1 to have text field take remaining
                //  width
                {
                    pConstraints.fill = GridBagConstraints.HORIZONTAL;
                    pConstraints.weightx = 1;
                    spacerWeightx = 0;
                }
            }
            else
            {
                // Without size or width the field's preferred width is a small 10 pixels, and the
                // horizontal fill gives it the cell's width.
                dim.width = 10;
                textField.setPreferredSize(dim);
                textField.setMinimumSize(dim);
                
                pConstraints.fill = GridBagConstraints.HORIZONTAL;
                pConstraints.weightx = 1;
                spacerWeightx = 0;
            }

            textComp = textField;

            
            ((GridBagLayout)localPanel.getLayout()).setConstraints(this.textComp, pConstraints);
            localPanel.add(this.textComp);

        }
                
        this.registerComponent(textComp);
        this.textComp.setFont(parent.getFont());
        SGFunctions.setTip(this.textComp, parent, this);
        
        if (SGFunctions.isAttributeTrue(parent, this, "read-only"))
        {
            textComp.setEditable(false);
        }
        
        // Only single-line fields get an error button and spacer; a multiple-line field never
        // shows an error button, since showErrorButton returns on a null button.
        if (!SGFunctions.isAttributeTrue(parent, this, "multiple"))
        {
            //entry field button to display error message
            pConstraints.gridx = 2;
            pConstraints.gridy = 1;
            pConstraints.gridwidth = 1;
            pConstraints.gridheight = 1;
            pConstraints.fill = GridBagConstraints.NONE;
            pConstraints.anchor = GridBagConstraints.WEST;
            pConstraints.weightx = 0;
            pConstraints.weighty = 0;
            pConstraints.insets = new Insets(0,3,0,0);
    
            this.errorButton = new XButton(parent.getErrorButtonSymbol());
            this.errorButton.setMargin(new Insets(0,2,0,2));
            this.registerComponent(this.errorButton);
            Font s = this.parent.getFont();
            // The error button font is one point smaller than the parent font and bold.
            Font f2 = new Font(s.getName(),Font.BOLD,s.getSize()-1);
            this.errorButton.setFont(f2);
            this.errorButton.setBackground(Color.red);
            this.errorButton.setForeground(Color.white);
            this.errorButton.setOpaque(true);
            this.errorButton.addActionListener(this);

            ((GridBagLayout)localPanel.getLayout()).setConstraints(this.errorButton, pConstraints);

            /***    As an application the button is added now and only shown or hidden later;
                        as an applet it is added and removed on demand.
                        */
            if (!this.parent.isAnApplet())
            {
                this.errorButton.setVisible(false);
                localPanel.add(this.errorButton);
            }

            // The spacer in column 3 takes any width the fixed-width field leaves, keeping the
            // field and button at the left.
            pSpacer = new Canvas();
            this.registerComponent(pSpacer);

            pConstraints.gridx = 3;
            pConstraints.gridy = 1;
            pConstraints.weightx = spacerWeightx;
            pConstraints.weighty = 0;
            pConstraints.fill = GridBagConstraints.NONE; 
            ((GridBagLayout)localPanel.getLayout()).setConstraints(pSpacer, pConstraints);
            localPanel.add(pSpacer);
        }
        
        // The listener is added only after the text field is built, so the text set during
        // construction raises no validation.
        this.textComp.getDocument().addDocumentListener(this);

        // The same constraints are reused for the outer panel, so fill and insets are reset; the
        // weightx is whatever the last component set.
        pConstraints.gridx = col;
        pConstraints.gridy = row;
        pConstraints.fill = GridBagConstraints.HORIZONTAL;
        pConstraints.insets = new Insets(0, 0, 0, 0);

        ((GridBagLayout)pageFace.getLayout()).setConstraints(localPanel, pConstraints);
        
        pageFace.add(localPanel);

        // initialize runs last, once every component exists and is registered.
        this.initialize();
    }

    /**
    This method checks to see that the current value of the entry field for this object is  
    valid. If it is not valid the error button is displayed next to the entry field. 
    This method returns true if the current value of this object is correct and false otherwise.
    */
    public boolean currentValueIsValid()
    {
        boolean bRet = super.currentValueIsValid();

        if(SGFunctions.bDebug)
            System.out.println(this.sClassName+"currentValueIsValid() : "+bRet);
        
        // display the error button if it is not valid
        showErrorButton(!bRet);

        return bRet;
    }

    /**
    This method removes the entry field object from the parent object, so that it will no
    longer be visible. This mehtod also removes the action listenters and document listeners from 
    the button and entry field.
    @param pPan The parent panel where this object is drawn.
    */
    public void erase(JPanel pPan)
    {
        // The document listener is removed before textComp is cleared, since later calls need a
        // non-null field.
        super.erase(pPan);

        this.textComp.getDocument().removeDocumentListener(this);
 
        this.textComp = null;
        this.localPanel = null;
        this.pSpacer = null;
        
        if (this.errorButton != null)
        {
            this.errorButton.removeActionListener(this);
            this.errorButton = null;
        }
        
    }

    /**
    This method sets the input focus for this object to the entry field. 
    @return A flag indicating if the input focus was successfully set.
    */
    public boolean setFocus()
    {
        if (this.textComp != null)
        {
            this.textComp.requestFocus();
            return true;
        }
        else return false;
    }

    /**
    This method makes a check to decide if the current data in the entry field is valid.
    If the data is valid then the current data is saved in the client's data area.
    @return A flag indicating if the current data was successfully saved in the client's data area.
    */
    public boolean saveCurrentValue()
    {
        boolean ret=false;

        if (this.textComp != null)
        {
            // Validation with the required check runs first so bErrorButtonIsShowing is current
            // before the decision below.
            this.validate(true);

            /***    A disabled field showing an error is not saved but counts as saved.
                        */
            if (!this.textComp.isEnabled() && this.bErrorButtonIsShowing)
                ret=true;
            else
                ret=super.saveCurrentValue();

        }

        if(SGFunctions.bDebug)
            System.out.println(this.sClassName+"saveCurrentValue() "+ret);
        
        return ret;
    }

    /**
    This method obtains the current data that is within the text entry field.
    If it detects that the data in the entry field is larger than the size defined
    by the attribute <code>size</code> then it will truncate the data from within the 
    text entry field. 
    @return The current data within the text entry field.
    */
    public String getCurrentValue()
    {
        // The space conversion runs before the length cut, so a value may have underscores and
        // still be cut to size.
        String ret = this.textComp.getText();

        if (SGFunctions.isAttributeTrue(parent, this, "convert-spaces"))
            ret = ret.replace(' ','_');

        /***
         *	Truncate to at most 'size' characters
         */
        if (ret.length() > this.size)
        {
            ret = ret.substring(0,this.size);
            // Writing the cut text back keeps the field equal to the returned value; this fires
            // the document listener again.
            this.textComp.setText(ret);
        }

        if(SGFunctions.bDebug)
            System.out.println(this.sClassName+"getCurrentValue() "+ret);
        
        return ret;
    }

    /**
    This method sets the value of the data in the entry field. Spaces are converted
    when the <code>convert-spaces</code> attribute is set and the value is cut to the
    field size. The new value is then validated.
    @param value The new value of the text to be placed in the text entry field.
    @return A flag indicating if the data was successfully set in the text entry field.
    */
    public boolean setCurrentValue(String value)
    {
        if (SGFunctions.isAttributeTrue(parent, this, "convert-spaces"))
            value = value.replace(' ', '_');

        // Cutting here keeps the text within the same limit the document enforces.
        if (value.length() > this.size)
            value = value.substring(0, this.size);
            
        if (SGFunctions.bDebug)
            System.out.println(this.sClassName+"saveCurrentValue() "+value);
        
        // Setting the text fires the document listener, which validates without the required
        // check; the call below then applies it.
        this.textComp.setText(value);

        validate(true);

        return true;
    }

    /**
    This method takes the current data from the entry field and validates it against the
    variable named by the <code>name</code> attribute, or against a temporary variable of the
    type given by the <code>format</code> or <code>type</code> attribute, and shows or hides
    the error button accordingly.

    @param required A flag which if true means that the check for missing values is carried out.
    */
    private void validate(boolean required)
    {
        // After erase textComp is null, so validation does nothing.
        if (this.textComp == null) return;
        String s = this.textComp.getText();

        if (this.attributeExists("name"))
        {
            String name = this.attributeValue("name");
            String parms = new String();
            String t = new String();

            // split "name.parms"
            if (name.indexOf(".")>0) {
                parms = name.substring(name.indexOf(".")+1);
                name = name.substring(0,name.indexOf("."));
            }

            if (this.attributeExists("format")) 
                t = this.attributeValue("format");

            // Type is read after format, so it wins when both exist.
            if (this.attributeExists("type"))
                t = this.attributeValue("type");

            boolean bValid;

            /***    The variable is looked up once and cached in myVar.
                        */
            if (SGFunctions.bDebug)
                System.out.println(this.sClassName+"validate()  type : "+t);
                        
            // Only a variable found in the variable set is cached; a temporary variable is made
            // anew on each call, so a variable added later is still found.
            if (myVar == null) {
                if (variableSet().variableExists(name)) 
                {
                    myVar = variableSet().variableWithKey(name);
                    bValid = myVar.isValid(s,required,parms);
                    if (bValid == false) 
                    {
                        this.errMsg = myVar.errorMessage();
                        this.errMsg = SGFunctions.processVars(errMsg, this.variables, 
                                                              this.exitObjects);
                    }
                    if (SGFunctions.bDebug)
                        System.out.println(this.sClassName+"validate() variable name exists : "
                                           +name+" error msg : "+this.errMsg+" parms : "+parms);
                } 
                else 
                {
                    /***    No such variable: validate against a temporary variable of the given type.
                                        */                        
                    XVariable vFakeVar = XVariable.create("SG-TEMP",t);
                        
                    bValid = vFakeVar.isValid(s,required,parms);
                    if (bValid == false) 
                    {
                        this.errMsg = vFakeVar.errorMessage();
                        this.errMsg = SGFunctions.processVars(errMsg, this.variables, 
                                                              this.exitObjects);
                    }
                    if (SGFunctions.bDebug)
                        System.out.println(this.sClassName+"validate() variable does not exist : "+
                                           name+" error msg : "+this.errMsg);				           			       
                }
            } 
            else 
            {
                bValid = myVar.isValid(s,required,parms);
                if (bValid == false) 
                {
                    this.errMsg = myVar.errorMessage();
                    this.errMsg = SGFunctions.processVars(errMsg,this.variables, 
                                                          this.exitObjects);
                }
                if (SGFunctions.bDebug)
                    System.out.println(this.sClassName+"validate() variable already exists : "
                                       +name+" error msg : "+this.errMsg);
            }	

            // Without a name attribute only a warning is given and the error button is left as it
            // was.
            this.showErrorButton(!bValid);
        }
        else
            SGFunctions.handleWarning("<dataentry> tag is missing the required name attribute.");
    }

    /**
    This method displays the error button which when clicked asks the object to display an
    appropriate error message.
    @param show A flag to indicate if the error button should be displayed.
    */
    private void showErrorButton(boolean show)
    {
        // Multiple-line fields have no error button, so nothing changes for them.
        if (this.errorButton == null) return;

        if (show) 
        {
            if (this.bErrorButtonIsShowing == false)
            {
                // An applet adds and removes the button; an application keeps it added and toggles
                // visibility, matching the setup in draw.
                if (this.parent.isAnApplet())
                {
                    // doAction may have hidden the button while it was off the panel.
                    this.localPanel.add(this.errorButton);
                    this.errorButton.setVisible(true);
                }
                else
                    this.errorButton.setVisible(true);
                    
                // Layout is redone so the field and spacer shrink or grow around the button, and
                // focus goes back to the field.
                this.localPanel.doLayout();
                this.textComp.requestFocus();
                this.bErrorButtonIsShowing = true;
            }
        } 
        else 
        {
            if (this.bErrorButtonIsShowing)
            {
                if (this.parent.isAnApplet())
                    this.localPanel.remove(this.errorButton);
                else
                    this.errorButton.setVisible(false);
                this.localPanel.doLayout();
                this.textComp.requestFocus();
                this.bErrorButtonIsShowing = false;
            }
        }
    }

    /**
    This method is for overriding the default behavior of the parent class. Enter is
    watched on every component except a multiple line text area, where it inserts a line feed.
    @param comp A Java reference to the component on which the user has pressed enter.
    @return boolean flag to indicate that the enter key should be watched
    */
    public boolean watchForEnter(Component comp)
    {
        // Enter in a text area inserts a line feed instead of acting as a default action.
        return !(comp instanceof JTextArea);
    }

    /**
    This method is called through the <code>DocumentListener</code> methods when the text
    of the entry field has changed. It validates the text, fires the default link and
    asks the parent to check the required fields.
    */        
    public void textValueChanged()
    {
        // A text area is repainted on every change so wrapped or new lines show at once.
        if (SGFunctions.isAttributeTrue(parent, this, "multiple"))
            this.textComp.repaint();

        String s=this.textComp.getText();
        
        if(SGFunctions.bDebug)
            System.out.println(this.sClassName+"textValueChanged() "+s);

        // Typing validates without the required check so an empty field is not flagged while
        // typing.
        this.validate(false);

        /***    fire the default link         
                        */
        this.doAction(SGTags.ACTION_DO_LINK, "link-name", "");

            
        // The parent checks required fields after every change so it can react to the new state.
        this.parent.checkRequiredFields();
    }
            
    /**
    This method is called when the error button is pressed and displays the
    stored error message.
    @param evt A Java event occured on the error button.
    */
    public void actionPerformed(ActionEvent evt)
    {                
        // Only events whose command matches the error button's command show a message.
        if (evt.getActionCommand().equals(this.errorButton.getActionCommand()))	
        {
            String name,parms,err = "";

            if (this.attributeExists("name")) 
            {
                parms = "";
                name = this.attributeValue("name");
                if (name.indexOf(".")>0) 
                {
                    parms = name.substring(name.indexOf(".")+1);
                    name = name.substring(0,name.indexOf("."));
                }
                // The message is the last one stored by validate; it is empty if none was stored.
                if (this.errMsg != null)
                    err = this.errMsg;
                    
                if (SGFunctions.bDebug)
                    System.out.println(this.sClassName+"actionPerformed() "
                                       +name+" parm : "+parms+" err : "+err);
            }
            this.parent.showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"),err,
                                    1,true,this.textComp);
        }
    }

    /**
    This method overrides the default behavior of <code>XElement()</code>
    @param actionId The id of the action.
    @param attr_name An attribute name retrieved from the source element.
    @param attr_value The attribute value.
    */
    public void doAction(int actionId,String attr_name, String attr_value)
    {
        if(SGFunctions.bDebug)
            System.out.println(this.sClassName+"doAction() id="+actionId
                               +"  name="+attr_name+" value="+attr_value);
        
        this.baseDoAction(actionId, attr_name, attr_value);
        // Base actions may show the button again; when no error is flagged it is hidden and the
        // layout redone.
        if (!bErrorButtonIsShowing && this.errorButton != null)
        {
            this.errorButton.setVisible(false);
            this.localPanel.doLayout();
        }
    }

    public int recommendedWidth()
    {
        // The width given to the parent is the text width less this element's indent.
        return this.parent.textWidth() - this.indent;
    }
    
    /**
    This method allows other objects access the <code>JTextComponent</code> 
    java object.
    @return The <code>JTextComponent</code> object  of this class.
    */
    public JTextComponent getJTextComponent()
    {
        return this.textComp;
    }
    
    /**
     * Gives notification that an attribute or set of attributes changed.
     * @param event the document event
     */
    public void changedUpdate(DocumentEvent event) {
        // Every document change, attribute change included, runs the same validation.
        this.textValueChanged();
    }
    
    /**
     * Gives notification that there was an insert into the document.  The
     * range given by the DocumentEvent bounds the freshly inserted region.
     *
     * @param event the document event
     */
    public void insertUpdate(DocumentEvent event) {
        this.textValueChanged();
    }
    
    /**
     * Gives notification that a portion of the document has been
     * removed.  The range is given in terms of what the view last
     * saw (that is, before updating sticky positions).
     * 
     * @param event the document event
     */
    public void removeUpdate(DocumentEvent event) {
        this.textValueChanged();
    }

}
