/*
 * Runs one background thread that takes task requests from a first-in, first-out queue and carries
 * them out against a single SmartGuideWindow: changing panels, parsing the script reader, running
 * exit commands, quitting, enabling links and saving panel values. Callers add work with doTask,
 * which wraps the task code, command and source in an ActionEvent and notifies the thread. run
 * drains the queue in order, re-enables the window once per drained batch if any qualifying action
 * ran, then waits on this object's monitor. setStop ends the loop and aborts any parse in
 * progress.
 */
package alririo;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class SGUtilityThread extends Thread {

    /**
     * A SGUtilityThread performs the entering and leaving of a smartguide
     */

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1996-2001.  All rights reserved.\n\n";

    /**
     * Task codes are carried as the ActionEvent id; run's switch has no default, so an event with
     * any other code is taken off the queue and skipped.
     */
    public static final int CHANGE_PANEL = 1;
    public static final int PARSE = 2;
    public static final int PERFORM_ACTION = 3;
    public static final int QUIT = 4;
    public static final int LINK_ON = 5;
    public static final int SAVE_VALUES = 6;

    private SmartGuideWindow smartGuide = null;
    /**
     * Holds pending ActionEvents; it is read and changed only inside this object's synchronized
     * methods.
     */
    private Vector queue = null;
    /**
     * Code of the task being run, reset to 0 after each task; 0 matches no task constant.
     */
    private int currentTask = 0;
    private boolean stop = false;

    private String sClassName = getClass().getName() + " : ";

    /**
     * Constructor for the thread that manages entering and leaving the smartguide
     */
    public SGUtilityThread(SmartGuideWindow sg) {

      super("SGUtilityThread");

      smartGuide = sg;
      queue = new Vector();

    }

    /**
     * The thread sits waiting for tasks.
     */
    public void run() {

      ActionEvent currentEvent = null;
      ActionEvent nextEvent = null;
      boolean bEnableDisable = false;

      // will perform tasks until queue is empty,
      // if the queue is empty the thread will wait
      // for another task

      nextEvent = getNextElement();
      while (true)
      {
        bEnableDisable = false;

        while (nextEvent != null)
        {
          if (stop)
            return;

          currentEvent = nextEvent;
          nextEvent = null;
          currentTask = currentEvent.getID();
          String command = currentEvent.getActionCommand();
          // The cast holds because doTask always builds events with a String source.
          String source = (String)currentEvent.getSource();
          if (SGFunctions.bDebug)
          {
            System.out.println(sClassName + "performing task " + currentTask + " source : " + source);
          }

          // set bEnableDisable to true if the manager needs to
          // make the smartguide items active again

          switch (currentTask) {

            case CHANGE_PANEL :
            {
              // For example, source "cancel" stores "cancel", source "next" stores "goto", and
              // source "" leaves the variable's previous value as it was.
              if (!source.equals(""))
              {
                if (source.equals("cancel"))
                  smartGuide.variables().addOrReplaceVariable(SGTags.SG_GOT_HERE_BY, "cancel");
                else
                  smartGuide.variables().addOrReplaceVariable(SGTags.SG_GOT_HERE_BY, "goto");
              }

              smartGuide.changeCurrentPanelPrivate(command);
              break;
            }

            case PARSE :
            {
              // The parse lock is held for the whole parse, so other code synchronizing on
              // getParseLock() waits until this parse ends.
              synchronized (smartGuide.getParseLock())
              {

                if (SGFunctions.bDebug)
                  System.out.println(sClassName +  "  + beginning 2nd thread parse" + SGFunctions.timeIt());

                // Priority is dropped by one for the parse and restored afterwards; the restore
                // still runs when parseReader throws, because the catch block swallows the
                // exception first.
                setPriority(NORM_PRIORITY-1);

                try
                {
                  smartGuide.scriptParser.parseReader(
                          smartGuide.scriptReader
                          , null
                          , null
                          , smartGuide.panels
                          , smartGuide.variables()
                          , 4);
                }
                catch (Exception e)
                {
                }
                setPriority(NORM_PRIORITY);

                if (SGFunctions.bDebug)
                  System.out.println(sClassName +  "  - done with 2nd thread parse " + SGFunctions.timeIt());
              }
              break;
            }

            case PERFORM_ACTION :
            {
              // run any exits necessary
              SGFunctions.valueFromExit(command, smartGuide.variables(), smartGuide.objects());

              // Re-enabling is deferred until the queue is drained, and actions whose source is
              // "next" or "back" do not request it.
              if (!source.equals("next") && !source.equals("back"))
                bEnableDisable = true;

              break;
            }

            case QUIT :
            {
              smartGuide.exit(!command.equals(SGTags.QUIT_NO_CONFIRM));
              break;
            }

            case LINK_ON :
            {
              smartGuide.doAction(SGTags.ACTION_ENABLE, SGTags.LINK_TO, command);
              break;
            }

            case SAVE_VALUES :
            {
                smartGuide.currentPanel.saveCurrentValues();
                break;
            }
          }

          currentTask = 0;
          nextEvent = getNextElement();

        }	// end inner while

        // Runs once per drained batch: for queue [PERFORM_ACTION source "x", CHANGE_PANEL], both
        // tasks run and then setEnabled(true) is called a single time.
        if (bEnableDisable)
        {
          if (SGFunctions.bDebug)
            System.out.println(sClassName + " enable");

          smartGuide.setEnabled(true);
        }

        if (stop)
        {
          if (SGFunctions.bDebug)
            System.out.println(sClassName + " stopped");

          return;
        }

        // check if we have any elements
        // in the queue before waiting

        synchronized (this)
        {
          // Re-checking the queue under this monitor means a doTask call cannot add an event and
          // notify between the drain and wait(), because doTask is synchronized on the same
          // object. After wait() returns, the outer loop comes back here and reads the queue
          // again.
          nextEvent = getNextElement();

          if (nextEvent == null)
          {
            try
            {
              if (SGFunctions.bDebug)
                System.out.println(sClassName + " suspended");
              wait();
              if (SGFunctions.bDebug)
                System.out.println(sClassName + " resumed");
            }
            catch (InterruptedException e) {}
          }
        }

      } // end outer while

    }

    /**
     * Removes and returns the head of the queue, or returns null when it is empty.
     */
    public synchronized ActionEvent getNextElement()
    {
      ActionEvent elem = null;

      if (queue.size() > 0)
      {
        elem = (ActionEvent)queue.elementAt(0);
        queue.removeElementAt(0);
      }

      return (elem);
    }

    public synchronized void doTask(int task, String cmd, String source)
    {
      if (SGFunctions.bDebug)
        System.out.println(sClassName + ".doTask(): " + task);

      // EventObject throws IllegalArgumentException for a null source, so a null source fails here
      // in the caller's thread.
      ActionEvent event = new ActionEvent(source, task, cmd);
      queue.addElement(event);

      // This wakes the worker only if it is waiting; if it is busy, the loop finds the new event
      // at its next getNextElement call.
      notify();

      if (SGFunctions.bDebug)
        System.out.println(sClassName + ".doTask()");

    }

    public synchronized void setStop(boolean _stop)
    {
      stop = _stop;
      // The parse is aborted whatever flag value is passed. run checks stop before each task and
      // after each drained batch, so a task that is already running finishes first.
      smartGuide.scriptParser.abortParse();
      notify();
    }

}
