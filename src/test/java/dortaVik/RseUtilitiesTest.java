/*
 * Tests jar loading, method lookup and the jar path reported from inside a jar, using a jar built
 * at run time. writeJar compiles a Greeter class against the test classes and packs it, together
 * with the compiled RseUtilities class, into greeter.jar in a temporary folder that the rule
 * recreates for each test. jarPathSeenWith runs Greeter in a separate JVM on a given class path
 * and returns the first line it prints, which is getJarPath's result.
 */
package dortaVik;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RseUtilitiesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * 编译只在临时jar包中的Greeter类，并放入RseUtilities
	 */
	private File writeJar() throws Exception {
		File source = new File(folder.getRoot(), "Greeter.java");
		Files.write(source.toPath(), ("public class Greeter {"
				+ " public static String hello(String name) { return \"hello \" + name; }"
				+ " public static void main(String[] a) { System.out.println(dortaVik.RseUtilities.getJarPath()); } }").getBytes());
		// The code-source location of RseUtilities serves as the compile class path and as the
		// directory its class file is copied from.
		String classes = RseUtilities.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		// A null stream argument makes the compiler use the standard streams; zero means the
		// source compiled.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classes, source.getPath()));
		File jar = new File(folder.getRoot(), "greeter.jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new JarEntry("Greeter.class"));
			out.write(Files.readAllBytes(new File(folder.getRoot(), "Greeter.class").toPath()));
			// RseUtilities is packed in as well, so a JVM whose class path holds only this jar can
			// still load it.
			out.putNextEntry(new JarEntry("dortaVik/RseUtilities.class"));
			out.write(Files.readAllBytes(new File(classes, "dortaVik/RseUtilities.class").toPath()));
		}
		return jar;
	}

	private String jarPathSeenWith(String classPath) throws Exception {
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", classPath, "Greeter").start();
		// Only the first output line is read; the process is not waited for.
		return new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
	}

	@Test
	public void loadJarFindsMethodInIt() throws Exception {
		// Runs before writeJar, so the jar does not exist yet and loadJar returns null.
		assertNull(RseUtilities.loadJar("missing.jar", folder.getRoot().getPath()));
		writeJar();
		ClassLoader loader = RseUtilities.loadJar("greeter.jar", folder.getRoot().getPath());
		Method hello = RseUtilities.getMethod(loader, "Greeter", "hello", String.class);
		assertEquals("hello rse", hello.invoke(null, "rse"));
		// A missing class or a missing method gives null rather than an exception.
		assertNull(RseUtilities.getMethod(loader, "Missing", "hello", String.class));
		assertNull(RseUtilities.getMethod(loader, "Greeter", "bye", String.class));
	}

	@Test
	public void jarPathIsFolderOfTheOnlyJar() throws Exception {
		String jar = writeJar().getPath();
		// With the jar as the only class path entry, the reported path is the jar's folder.
		assertEquals(folder.getRoot().getPath(), jarPathSeenWith(jar));
		// With two class path entries, the reported path is ".".
		assertEquals(".", jarPathSeenWith(folder.getRoot().getPath() + File.pathSeparator + jar));
	}

}
