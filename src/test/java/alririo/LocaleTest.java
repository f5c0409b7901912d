/*
 * Checks that the viewer's own button text follows the JVM default locale, and that a script's
 * resource bundle replaces $KEY$ markers and resolves an &locale; image path. forgetStrings clears
 * the cached string bundle so the next lookup loads it again for the current locale. The locale
 * test restores both the default locale and the cache in its finally block, so later tests see the
 * usual strings again.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The viewer's own strings for the default locale, and a script's resource bundle. */
class LocaleTest
{
	/**
	 * Nulls the private static ourResourceBundle of SGFunctions through reflection; the test
	 * counts on the next string lookup loading the bundle again for whatever the default locale is
	 * then.
	 */
	static void forgetStrings() throws Exception
	{
		Field bundle = SGFunctions.class.getDeclaredField("ourResourceBundle");
		bundle.setAccessible(true);
		bundle.set(null, null);
	}

	@Test
	void viewerStringsFollowTheDefaultLocale() throws Exception
	{
		Locale before = Locale.getDefault();
		Locale.setDefault(Locale.FRENCH);
		// Must come after setDefault, or the strings cached under the earlier locale would still
		// be returned.
		forgetStrings();
		SmartGuideFrame frame = null;
		try
		{
			frame = Guides.frame(StartTest.SCRIPT);
			javax.swing.JButton cancel = Guides.find(frame.getContentPane(), javax.swing.JButton.class,
				b -> "cancel-button".equals(b.getActionCommand()));
			assertEquals("Annulation", cancel.getText());
		}
		finally
		{
			if (frame != null)
				frame.dispose();
			// The cache is cleared a second time after the locale is restored, so the French
			// strings do not leak into other tests.
			Locale.setDefault(before);
			forgetStrings();
		}
	}

	@Test
	void scriptBundleReplacesKeys() throws Exception
	{
		File dir = Files.createTempDirectory("bundle").toFile();
		File script = new File(dir, "bundle.sgs");
		// The script names the bundle "guidetext", uses a known and an unknown $ key, and points
		// an image at a path that starts with &locale;.
		Files.writeString(script.toPath(), "<alririo title=\"Bundle\" resource-bundle=\"guidetext\">\n"
			+ "<panel name=\"one\"><title>$GREETING$</title><p>$UNKNOWN$<img image-file=\"&locale;pics/mark.gif\"></panel>\n</alririo>\n");
		new File(dir, "pics").mkdir();
		// The 3 by 5 size is what the icon check below keys on: a label whose icon is 3 wide can
		// only be this image.
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 5, java.awt.image.BufferedImage.TYPE_INT_RGB), "gif", new File(dir, "pics/mark.gif"));
		SmartGuideFrame frame = new SmartGuideFrame(script.getPath());
		frame.setVisible(true);
		try
		{
			Guides.waitForPanel(frame, "one");
			assertEquals("Bonjour tout le monde", Guides.find(frame.getContentPane(), XTitle.class, t -> true).getText());
			assertNotNull(Guides.find(frame.getContentPane(), javax.swing.JLabel.class, l -> l.getIcon() != null && l.getIcon().getIconWidth() == 3));
		}
		finally
		{
			frame.dispose();
		}
	}
}
