/*
 * Shows a push element as a button and passes clicks to the parent window's performAction. draw
 * creates the button, as an image button when "image-file" loads (with an optional rollover image)
 * or otherwise as a text button with symbols processed and a mnemonic. getCurrentValue and
 * setCurrentValue read and write the button text and do nothing until draw has created the button.
 */
package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class XPushElement extends XElement implements ActionListener
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   private JButton button;

   public XPushElement()
   {
   }

   public XPushElement( XElement parent )
   {
      super( parent );
   }

   private boolean bHandlingAction = false;

   public void draw( JPanel panel, int x, int y, int width, boolean single_spaced )
   {
      // Ending elements create no button, so button stays null.
      if ( !isEndingElement() )
   {
         button = new XButton();
         registerComponent( button );
         button.setOpaque( false );
         // Font and colour come from the parent window.
         button.setFont( parent.getFont() );
         button.setForeground( parent.getForeground() );
         button.addActionListener( this );
      Image i = null;

         if ( attributeExists( "image-file" ) )
         {
            i = SGFunctions.getImage( attributeValue( "image-file" ), parent );
         }
      // With no "image-file" attribute, or when the image fails to load, the button falls back to
      // text.
      if ( i != null )
      {
         //This is image button
         button.setIcon( new ImageIcon( i ) );
         // Zero margins make the button fit tightly around its image.
         button.setMargin( new Insets( 0, 0, 0, 0 ) );
            Image io = null;
            if (attributeExists("over-image-file"))
            {
               io = SGFunctions.getImage( attributeValue( "over-image-file" ), parent );
         }
         if (io != null)
         {
            button.setRolloverIcon(new ImageIcon( io ));
            button.setRolloverEnabled(true);
         }
      }
      else
      {
         String buttonText = text();
         // The mnemonic is taken from the raw text before symbol processing; 0 means none.
         char mnemonic = SGFunctions.getMnemonic( buttonText );
            button.setText( SGFunctions.processSymbols( buttonText, variables, objectSet() ) );
         if ( mnemonic != 0 )
            {
               button.setMnemonic( mnemonic );
         }
      }
      GridBagConstraints gbc = new GridBagConstraints();
         gbc.gridx = x;
         gbc.gridy = y;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      // weightx 1 gives the button the row's extra width.
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.insets = new Insets( 0, 0, 0, 0 );
      GridBagLayout gbl = (GridBagLayout)panel.getLayout();
      gbl.setConstraints( button, gbc );
         panel.add( button );
      }
   }

   public void actionPerformed( ActionEvent e )
   {
      // When the parent window is disabled, a click only beeps.
      if ( !parent.isEnabled() )
         {
         Toolkit.getDefaultToolkit().beep();
         return;
      }

   // ah, that's entirely too much logic... should only have to
   // look at the source of action event

      if ( e.getActionCommand().equals( button.getActionCommand() ) )
   {
         // Runs only when the event's action command matches this button's own command.
         parent.performAction( this );
      }
   }

   public String getCurrentValue()
   {
      // Before draw has run, the value is "".
      if ( button == null )
         return "";

      return button.getText();
   }

   public boolean setCurrentValue( String str1 )
   {
      // Reports success even when there is no button yet.
      if ( button == null )
         return true;

      button.setText( str1 );
      return true;
   }

   //Gives the button the focus.
   public boolean setFocus()
   {
      // draw must have run first, because button is created only there.
      button.requestFocus();
      return true;
   }

   public JButton getJButton()
   {
      return button;
   }
}
