package alririo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field plus a browse button laid out side by side; every edit to the field and every
 * completed file choice re-runs the parent's required-field check.
 */
public class XFileFieldElement extends XElement
    implements ActionListener, DocumentListener {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Works 1996-2001.  All rights reserved.\n\n";

    private JTextField entryField;
    private JButton button;

    private String sClassName = this.getClass().getName() + " : ";


    public XFileFieldElement() {
        super();
    }

    public XFileFieldElement(XElement node) {
        super(node);
    }

    //---------------------------------------------------------//
    // Return the current value of this file field element.
    //---------------------------------------------------------//
    public String getCurrentValue() {
        // Throws NullPointerException if called before draw() or after erase(), since the field
        // only exists between those calls.
        return entryField.getText();
    }

    //---------------------------------------------------------//
    // Set the current value (variable value) based on the
    // passed value.
    //---------------------------------------------------------//
    public boolean setCurrentValue(String value) {
        // Always reports success; as with the getter, the field must have been created by draw()
        // first.
        entryField.setText(value);
        return true;
    }

    //---------------------------------------------------------//
    // Method implementation required to handle the drawing
    // of the field element.
    //---------------------------------------------------------//
    public void draw(JPanel panel, int x, int y, int deltaX, boolean bLimitedSpace) {
        int offset = 0;

        // An ending element draws nothing and leaves the field and button unset.
        if ( isEndingElement() ) {
            return;
        }

        // if this element should be indented, adjust the indent value
        if ( SGFunctions.isIndented(parent, this, true) ) {
            // The indent goes into the text field's left inset, so the button keeps its 5-pixel
            // gap from the field.
            offset = SGTags.INDENT_SIZE;
        }

        Font oFont = parent.getFont();

        // get the browse button label, optionally defined by the user
        String sMnemonic = SGFunctions.getTranslatedString("BROWSE");
        if ( this.attributeExists("browse-button") ) {
            sMnemonic = this.attributeValue("browse-button");
        }

        // initialize the mnemonic object
        char cMnemonic = SGFunctions.getMnemonic( sMnemonic );

       // Create a push button object.
        sMnemonic = SGFunctions.processSymbols(sMnemonic, variableSet(), objectSet());
        // A new button and field are built on every draw, so any reference held from an earlier
        // draw points at components no longer shown.
        button = new XButton( sMnemonic );
        registerComponent( button );
        button.addActionListener(this);
        button.setMargin( new Insets(0, 5, 0, 5) );
        button.setOpaque(false);

        // adjust the font size of the control based on
        // the container's font
        button.setFont(oFont);

        // Set the button foreground - same color
        // as the container
        button.setForeground( parent.getForeground() );

        // If we found a mnemonic, apply it to this object.
        if ( cMnemonic != 0 ) {
            button.setMnemonic( cMnemonic );
        }

        // create the objects that are to be
        // used for this field control.
        entryField = new JTextField(1);
        // Registering the listener here means setCurrentValue() also fires textValueChanged(), not
        // only typing.
        registerComponent( entryField );
        entryField.getDocument().addDocumentListener(this);
        entryField.setFont(oFont);

        JPanel controlPanel = new JPanel();
        registerComponent( controlPanel );
        controlPanel.setLayout( new GridBagLayout() );
        controlPanel.setOpaque(false);

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        // The field takes all the extra width while the button keeps its preferred size.
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.insets = new Insets( 0, offset, 0, 0 );
        ((GridBagLayout)(controlPanel.getLayout())).setConstraints(entryField, c);
        controlPanel.add(entryField);

        c.gridx = 1;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.insets = new Insets( 0, 5, 0, 0 );
        ((GridBagLayout)(controlPanel.getLayout())).setConstraints(button, c);
        controlPanel.add(button);

        // set the actual controlPanel object into the
        // location specified within the parent container
        c.gridx = x;
        c.gridy = y;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets( 0, 0, 0, 0 );
        ((GridBagLayout)(panel.getLayout())).setConstraints(controlPanel, c);
        panel.add(controlPanel);

        // Called last so that it sees the field and button already created and placed.
        initialize();
    }

    //---------------------------------------------------------//
    // erase this file field element.
    //---------------------------------------------------------//
    public void erase(JPanel panel) {
        // Only drops the references; the components are not removed from the panel here.
        entryField = null;
        button = null;
    }

    //---------------------------------------------------------//
    // set focus to this file field element.
    //---------------------------------------------------------//
    public boolean setFocus() {
        // The null check lets focus requests arrive safely before draw() or after erase().
        if ( entryField != null ) {
            entryField.requestFocus();
            return true;
        }
        return false;
    }

    //---------------------------------------------------------//
    // Process events generated by (within) this object.
    //---------------------------------------------------------//
    public void actionPerformed(ActionEvent evt) {

        // was the browse button pushed?
        if ( evt.getActionCommand().equals( button.getActionCommand() ) ) {

            // if a button action is set (usually set to exit)
            // then do that action.
            if ( this.attributeExists("action") ) {
                // Values on the current panel are saved before the exit runs, so the exit sees
                // what the user has typed.
                parent.currentPanel.saveCurrentValues();
                SGFunctions.valueFromExit(attributeValue("action"),
                                 variableSet(), objectSet());
            } else {

                String sChooseTitle = SGFunctions.getTranslatedString("CHOOSE_FILENAME");

                // Create a file chooser.
                JFileChooser fc = new JFileChooser();
                fc.setDialogTitle(sChooseTitle);

                // Get and store the selection mode
                String sMode = SGFunctions.valueFromExit(
                        attributeValue("selection-mode"),
                        variableSet(), objectSet());
                // Reading the mode through valueFromExit lets an exit choose it at run time; any
                // value other than the two names keeps the chooser's default of files only.
                if ( sMode.equalsIgnoreCase("directories-only") ) {
                    fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                } else if ( sMode.equalsIgnoreCase("files-and-directories") ) {
                    fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                }

                // Use the title attribute for the dialog, if defined.
                if ( this.attributeExists("title") ) {
                    String sTitle = SGFunctions.valueFromExit(
                        this.attributeValue("title"), variableSet(), objectSet());

                    // debug output
                    if ( SGFunctions.bDebug ) {
                        System.out.println(sClassName +
                            "actionPerformed()  title: " + sTitle);
                    }

                    fc.setDialogTitle(sTitle);
                }

                if ( SGFunctions.isAttributeTrue(parent, this, "save-as") ) {
                    fc.setDialogType(JFileChooser.SAVE_DIALOG);
                } else {
                    fc.setDialogType(JFileChooser.OPEN_DIALOG);
                }

                // if a specific file filter is defined, let's use it
                if ( this.attributeExists("file-spec") ) {
                    String sFileSpec = SGFunctions.valueFromExit(
                        attributeValue("file-spec"),
                            variableSet(), objectSet());

                    // debug output
                    if ( SGFunctions.bDebug ) {
                        System.out.println(sClassName +
                            "actionPerformed()  file spec: " + sFileSpec);
                    }

                    // Used both as the starting directory and, through its last path component, as
                    // the name pattern, so a spec such as a directory followed by "*.txt" gives
                    // both.
                    File root = new File(sFileSpec);
                    fc.setCurrentDirectory(root);

                    String sFilter = root.getName();

                    // An empty last component, for example from a spec ending in a separator, adds
                    // no filter.
                    if ( sFilter.trim().length() > 0 ) {
                        XFileFilter oFileFilter = new XFileFilter(sFilter);
                        String sDesc = attributeValue("file-spec-description");
                        if ( sDesc.trim().length() > 0 ) {
                            oFileFilter.setDescription(sDesc);
                        }

                        // Directory-only mode narrows the filter as well, so files never show even
                        // when their names match the pattern.
                        if ( sMode.equalsIgnoreCase("directories-only") ) {
                            oFileFilter.setMask(XFileFilter.DIRECTORIES_ONLY);
                        }
                        fc.addChoosableFileFilter(oFileFilter);
                        fc.setFileFilter(oFileFilter);
                    }

                    // debug output
                    if ( SGFunctions.bDebug ) {
                        System.out.println(sClassName +
                            "actionPerformed()  filespec: " + sFileSpec);
                    }
                }

                // An existing entry overrides the file-spec directory set above, because it is
                // applied afterwards.
                String sCurrentFile = entryField.getText();
                if ( sCurrentFile.trim().length() > 0 ) {
                    File defaultFile = new File(sCurrentFile);
                    if ( sMode.equalsIgnoreCase("directories-only") ) {
                        // A bare name with no parent is used as the directory itself.
                        if ( defaultFile.getParent() == null ) {
                            fc.setCurrentDirectory(defaultFile);
                        } else {
                            fc.setCurrentDirectory(new File(defaultFile.getParent()));
                        }
                    } else {
                        fc.setCurrentDirectory(defaultFile);
                    }

                    fc.setSelectedFile(defaultFile);
                }

                // alright, display the list of files.
                int returnVal = fc.showDialog(button, null);

                // if they selected an option and not
                // cancel, process the selection.
                if ( returnVal == JFileChooser.APPROVE_OPTION ) {

                    try {
                        File file = fc.getSelectedFile();
                        if ( file != null ) {
                            // The canonical path resolves relative entries; if it cannot be
                            // resolved the field is cleared instead of left holding the old text.
                            entryField.setText(file.getCanonicalPath());
                        } else {
                            entryField.setText("");
                        }
                    } catch (IOException e) {
                        entryField.setText("");
                    }

                    // re-check the required fields of this panel.
                    parent.checkRequiredFields();

                    // perform the action if this is defined in the element
                    if ( this.attributeExists("file-selected-action") ) {
                        // The value is stored before the action runs, so the exit reads the newly
                        // chosen path.
                        this.saveCurrentValue();
                        String sAction = attributeValue("file-selected-action");
                        SGFunctions.valueFromExit(sAction, variableSet(), objectSet());

                        // debug output
                        if ( SGFunctions.bDebug ) {
                            System.out.println(sClassName +
                                "actionPerformed()  action: " + sAction);
                        }

                    }
                }
                // Focus returns to the field whether the dialog was approved or cancelled.
                entryField.requestFocus();
            }
        }
    }

    //---------------------------------------------------------//
    // Text field value was changed, process.
    //---------------------------------------------------------//
    public void textValueChanged() {

        // perform link-name connection (the text value changed)
        doAction(SGTags.ACTION_DO_LINK, "link-name", "");

        // determine if all the fillable fields have been completed
        // at this time and if so, enable the command buttons associated
        // with this node.
        parent.checkRequiredFields();
        return;
    }

    //---------------------------------------------------------//
    // Retrieve the java text field.
    //---------------------------------------------------------//
    public JTextField getJTextField() {
        return entryField;
    }

    //---------------------------------------------------------//
    // Retrieve the java button.
    //---------------------------------------------------------//
    public JButton getJButton() {
        return button;
    }

    //---------------------------------------------------------//
    // Document listener for the entry field - perform
    // the text value change processing.
    //---------------------------------------------------------//
    public void changedUpdate(DocumentEvent evt) {
        textValueChanged();
    }

    //---------------------------------------------------------//
    // Document listener for the entry field - perform
    // the text value change processing.
    //---------------------------------------------------------//
    public void insertUpdate(DocumentEvent evt) {
        textValueChanged();
    }

    //---------------------------------------------------------//
    // Document listener for the entry field - perform
    // the text value change processing.
    //---------------------------------------------------------//
    public void removeUpdate(DocumentEvent evt) {
        textValueChanged();
    }

}
