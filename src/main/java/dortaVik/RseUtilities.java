/*
 * Works out a directory for finding jar files and loads classes and public methods from a jar at
 * run time. A static initializer sets the default directory once, from the class path. loadJar
 * falls back to that directory when none is given, and returns either the system class loader or a
 * new URL class loader. getMethod then looks up a named public method through whichever loader
 * came back. Failures print a stack trace and return null.
 */
package dortaVik;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * RseUtilities 类负责封装工具函数。
 * 包括RSE的jar包动态加载功能
 */
public class RseUtilities {
	
	private static String jarPath = null;
	
	static {
		String classPath = System.getProperty("java.class.path");
		jarPath = ".";
		// A directory is taken only from a class path that has one entry ending in .jar. For
		// example, with / as separator, "lib/app.jar" gives "lib", while "app.jar" or a class path
		// with several entries leaves ".".
		if(classPath.indexOf(File.pathSeparatorChar) == -1) {
			if(classPath.endsWith(".jar")) {
				int index = classPath.lastIndexOf(File.separator);
				if(index != -1) {
					jarPath = classPath.substring(0, index);
				}
			}
		}
	}
	
	public static String getJarPath() {
		return jarPath;
	}

	public static ClassLoader loadJar(String jarFileName, String path) {
		String classPath = System.getProperty("java.class.path");
		// This is a substring match, so any class path text containing the name counts, and the
		// system loader is returned without checking the file.
		if(classPath.indexOf(jarFileName) != -1) {
			return ClassLoader.getSystemClassLoader();
		} else {
			if(path==null || path.isEmpty()) path = jarPath;
			File jf 	= new File(path+File.separator+jarFileName);
			if(!jf.exists()) return null;
			try {
				return URLClassLoader.newInstance(new URL[]{jf.toURI().toURL()});
			} catch (MalformedURLException e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	public static Method getMethod(ClassLoader classLoader, String className,
									String methodName, Class<?>... parameterTypes) {
		if (classLoader==null || className==null || className.isEmpty()
							   || methodName==null || methodName.isEmpty()) return null;
		Class<?> cls = null;
		Method method = null;
		try {
			cls = classLoader.loadClass(className);
			method = cls.getMethod(methodName, parameterTypes);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		return method;
	}
}
