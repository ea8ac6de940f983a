/*
 * Loads a classpath text resource into a string and parses such text into a jagged int table. The
 * parser reads rows ended by ';' with values separated by ','. It first drops everything up to the
 * first ';', then sizes the outer array by counting semicolons and fills each row.
 */
package Main;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class txtStream {

	 /**
	  * Bytes are decoded with the platform default charset. If the resource is absent,
	  * getResourceAsStream gives null, the read throws, and the caught exception leaves the empty
	  * string as the result.
	  */
	 public static String readFile(String file)
	    {
	        InputStream in = null;
	        String strReturn = "";
	        try{
	            in = txtStream.class.getResourceAsStream(file);	        
	            // Reads to the end of the stream, as available() and one read() may give only a part.
	            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	            byte[] part = new byte[256];
	            int length;
	            while((length = in.read(part)) != -1){
	                buffer.write(part, 0, length);
	            }
	            strReturn = new String(buffer.toByteArray());
	            in.close();
	            in = null;    
	        }catch (Exception ex){
	            ex.printStackTrace();
	            in = null;
	        }
	        return strReturn;
	    }
	 
	 /**
	  * For "3;1,2;3,4;" the header "3" is dropped, two rows are counted, and the result is
	  * {{1,2},{3,4}}.
	  */
	 public static int[][] read2(String str)
	    {
		 	int[][] ret   = null;
		 
	        int row    = 0;
	        int _index = str.indexOf(";");        
	        str = str.substring(_index+1); 
	 
	        String sz = str;
	        while( -1 != (_index = sz.indexOf(";"))  )
	        {
	            if(sz.length()<=1)break;
	            sz = sz.substring(_index+1);
	            row++;
	        }
	        ret = new int [row][]; // 一行一行地进行分裂
	        row = 0;
	        while( -1 != (_index = str.indexOf(";")) )
	        {
	            int value =0;
	            String ret1 =str;
	            
	            // Counts the commas before this row's ';' so the row array is sized at commas plus
	            // one.
	            while(ret1.indexOf(",")<ret1.indexOf(";")&&ret1.indexOf(",")>=0)
	            {
	            	value += 1;
		            ret1 = ret1.substring(ret1.indexOf(",")+1);
	            }
	            
	            int[] ret2 = new int[value+1];
	            int i = 0;
	            while( str.indexOf(";") > 0 )
	            {
	                int _index2 = str.indexOf(",");
	                int _index3 = str.indexOf(";");
	                if(_index2<0||_index2>_index3)
	                    _index2 = _index3;
	                String s_number = str.substring(0,_index2);
	                ret2[i] = Integer.parseInt(s_number);
	                ++i;
	                if(_index2 == _index3) break;
	                str = str.substring(_index2+1);               
	            }
	            ret[row] =ret2;
	            // Stops when nothing follows this row's ';', so a trailing ';' ends parsing.
	            if(str.length() <= str.indexOf(";")+1) break;
	            str = str.substring(str.indexOf(";")+1);
	            ++row;
	        }
	        return ret;
	    }
	 
}
