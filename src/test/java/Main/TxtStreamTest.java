package Main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;
import org.microemu.Injected;
import org.microemu.app.classloader.MIDletClassLoader;
import org.microemu.app.util.MIDletResourceLoader;

public class TxtStreamTest {

	@Test
	public void read2SkipsTheHeaderAndSplitsEachRowAtCommas(){
		int[][] table = txtStream.read2("h;1,2;3;");
		assertEquals(2, table.length);
		assertArrayEquals(new int[]{1, 2}, table[0]);
		assertArrayEquals(new int[]{3}, table[1]);
	}

	/**
	 * readFile's "".getClass().getResourceAsStream finds class-path resources where the emulator's
	 * MIDlet class loader has rewritten that call, so txtStream is loaded through one here.
	 */
	@Test
	public void readFileGivesAResourcesTextOrEmpty() throws Exception{
		MIDletClassLoader loader = new MIDletClassLoader(getClass().getClassLoader());
		loader.addClassURL("Main.txtStream");
		loader.addClassURL("Main.TxtStreamTest");
		loader.disableClassPreporcessing(Injected.class);
		MIDletResourceLoader.classLoader = loader;
		Method readFile = loader.loadClass("Main.txtStream").getMethod("readFile", new Class[]{String.class});
		assertEquals("h;1,2;3;", readFile.invoke(null, new Object[]{"/stage.txt"}));
		assertEquals("", readFile.invoke(null, new Object[]{"/none.txt"}));
	}
}
