package alririo;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.JTextComponent;

/**
* Listens for the enter key and text field actions
*
*/
public class XEnterListener
  implements KeyListener, ActionListener
{
  private SmartGuideWindow alririo = null;

  /**
   * create an enter listener for the alririo window passed in.
   *
   * @param inguide SmartGuide with whose components this implementation listens to.
   */
  public XEnterListener(SmartGuideWindow inguide)
  {
    alririo = inguide;
  }

  /**
   * called to indicate that the event occurred and sends the information on to
   * SmartGuideWindow.processEnter() when enter was pressed
   *
   * @param ke is the indicator that an action occurred
   */
  public void keyPressed(KeyEvent ke)
  {
    // Only Enter is handled; the other key callbacks are empty and exist only because KeyListener
    // requires them.
    if (ke.getKeyCode() == KeyEvent.VK_ENTER)
    {

      Component comp = ke.getComponent();
      alririo.processEnter(comp);
    }
  }

  public void keyTyped(KeyEvent ke)
  {

  }

  public void keyReleased(KeyEvent ke)
  {

  }

  /**
   * performs the same actions as keyPressed except that this is triggered by an
   * action on a <code>JTextComponent</code>
   *
   * @param ae is the indicator that the action occurred.
   */
  public void actionPerformed(ActionEvent ae)
  {
    Component executor = (Component)ae.getSource();
    // Action events from sources other than text components are ignored, so buttons sharing this
    // listener do not trigger an enter action.
    if (executor instanceof JTextComponent)
    {
      alririo.processEnter(executor);
    }
  }
}
