/*
 * Checks txtStream's static readers: read2 splits rows at ';' and ints at ',' and drops the first
 * row as a header, and readFile gives a class-path resource's text, or "" when it is absent.
 */
package Main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class TxtStreamTest {

	@Test
	public void read2SkipsTheHeaderAndSplitsEachRowAtCommas(){
		// "h;1,2;3;" loses "h" and leaves rows {1,2} and {3}.
		int[][] table = txtStream.read2("h;1,2;3;");
		assertEquals(2, table.length);
		assertArrayEquals(new int[]{1, 2}, table[0]);
		assertArrayEquals(new int[]{3}, table[1]);
	}

	@Test
	public void readFileGivesAResourcesTextOrEmpty(){
		assertEquals("h;1,2;3;", txtStream.readFile("/stage.txt"));
		assertEquals("", txtStream.readFile("/none.txt"));
	}

	/**
	 * txtStream is loaded here by a class loader whose resource streams give three bytes a read,
	 * as a resource inside a jar may.
	 */
	@Test
	public void readFileReadsAResourceThatComesInParts() throws Exception{
		// With a null parent only findClass can define txtStream, so its resource reads come
		// through this loader.
		ClassLoader loader = new ClassLoader(null){
			protected Class findClass(String name) throws ClassNotFoundException{
				try{
					byte[] code = Files.readAllBytes(Paths.get(TxtStreamTest.class.getResource("txtStream.class").toURI()));
					return defineClass(name, code, 0, code.length);
				}catch(Exception ex){
					throw new ClassNotFoundException(name, ex);
				}
			}
			public InputStream getResourceAsStream(String name){
				// Class.getResourceAsStream strips the leading '/' before asking the loader, so it
				// is put back here.
				return new FilterInputStream(TxtStreamTest.class.getResourceAsStream("/" + name)){
					public int read(byte[] b, int off, int len) throws IOException{
						return super.read(b, off, Math.min(len, 3));
					}
				};
			}
		};
		// Reflection is needed because this class is not the txtStream the test was compiled
		// against.
		Object text = loader.loadClass("Main.txtStream").getMethod("readFile", new Class[]{String.class}).invoke(null, new Object[]{"/stage.txt"});
		assertEquals("h;1,2;3;", text);
	}
}
