/*
 * Drives the script compiler end to end by calling SGScriptCompiler's main by reflection on a
 * temporary script, then building the produced Java source with the system Java compiler. The
 * built class is opened in a SmartGuideFrame and stepped from panel first to panel second. Two
 * tests do this without and with a package name. A third test sends standard output and error to a
 * buffer to read the compiler's usage messages.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

/** The script compiler and compiled scripts. */
class CompilerTest
{
	/**
	 * The ".*" line must not reach the generated source (checked after compiling), and the
	 * backslash sequences in the title must come through compiling into Java source as the same
	 * text (checked on the shown title).
	 */
	static final String SCRIPT = "<alririo title=\"Compiled guide\">\n"
		+ ".* a comment line that is left out\n"
		+ "<panel name=\"first\" next=\"second\"><title>Path C:\\temp\\new\\file C:\\data\\files</title><p>One</panel>\n"
		+ "<panel name=\"second\" back=\"first\"><p>Two</panel>\n"
		+ "</alririo>\n";

	static void compiler(String... args) throws Exception
	{
		// The class is in the unnamed package, which a named package cannot import, so it is found
		// by name; the cast to Object passes the array as the one argument instead of spreading it
		// as varargs.
		Class.forName("SGScriptCompiler").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	/** Compiles the script into a class, builds it into the test classes and starts it. */
	void compileAndStart(String className, String packageName) throws Exception
	{
		File script = File.createTempFile("compiled", ".sgs");
		Files.writeString(script.toPath(), SCRIPT);
		// The compiler writes classname.java into the working directory; it is read back, built
		// and deleted in the finally block.
		File java = new File(className + ".java");
		try
		{
			compiler(script.getPath(), className, packageName);
			String source = Files.readString(java.toPath());
			assertFalse(source.contains("a comment line"));
			// The class is built next to the test classes, found relative to the classpath root
			// that "/" resolves to, so the frame's class loading can find it.
			File out = new File(SGCompiledScript.class.getResource("/").toURI().resolve("../test-classes"));
			// Zero is the compiler's success code; the current class path lets the generated
			// source compile against the guide's classes.
			assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-cp", System.getProperty("java.class.path"), "-d", out.getPath(), java.getPath()));
		}
		finally
		{
			java.delete();
		}
		// With an empty package the class name stands alone.
		String qualified = packageName.isEmpty() ? className : packageName + "." + className;
		SmartGuideFrame frame = new SmartGuideFrame(new String[] { qualified + ".class" });
		frame.start();
		try
		{
			Guides.waitForPanel(frame, "first");
			assertEquals("Compiled guide", frame.getTitle());
			assertEquals("Path C:\\temp\\new\\file C:\\data\\files",
				Guides.find(frame.getContentPane(), XTitle.class, t -> true).getText());
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "second");
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void compiledScriptStartsWithoutAPackage() throws Exception
	{
		compileAndStart("CompiledGuide", "");
	}

	@Test
	void compiledScriptStartsInAPackage() throws Exception
	{
		compileAndStart("PackagedGuide", "compiled.guides");
	}

	@Test
	void compilerReportsItsUsageErrors() throws Exception
	{
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
		try
		{
			compiler("-?");
			assertTrue(printed.toString().contains("java SGScriptCompiler filename classname [packagename]"));
			// One argument alone is refused with the two-filenames message.
			compiler("only-one");
			assertTrue(printed.toString().contains("you must enter two filenames"));
			compiler("/no/such/script.sgs", "NoSuchGuide");
			assertTrue(printed.toString().contains("Failed to open input file : /no/such/script.sgs"));
		}
		finally
		{
			System.setOut(out);
			System.setErr(err);
			// Removes any source the run for the missing script may have left.
			new File("NoSuchGuide.java").delete();
		}
	}
}
