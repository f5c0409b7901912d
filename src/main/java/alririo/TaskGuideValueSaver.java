package alririo;

/** Java Taskguide input field value persistence interface.  Implement
 *  this interface in order to allow data to persist between sessions.
 */
public interface TaskGuideValueSaver {
	/**    Initializes any objects or data the saver requires.
	 *     
	 *     @param guide The current instantiation of the Taskguide
	 */
    public void init(SmartGuideWindow guide);
	/**    @return The complete filename, including path, of 
	 *         where the saved values of the taskguide are kept
	 */
	public String getSavedValuesFileName();
	/**    Replaces the filename that stores the taskguide's saved values.
	 *     @param fileName the path and filename of the location 
	 *     where the values will be saved
	 */
	public void setSavedValuesFileName(String fileName);	
	/**    Tests whether values have been saved to persistent storage.
	 *     @return true if saved user values exist, false
	 *     if no saved user values
	 */
	public boolean savedValuesExist();
	/**    Reads the stored values from persistent storage.
	 */
	public void readValues();
	/**    Writes the current set of values in the taskguide's input fields
	 *     to persistent storage.
	 */
	public void writeValues();
}
