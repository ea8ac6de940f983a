package Main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * A record store of ints, one int a record; record ids start at 1. Errors are printed and the
 * call goes on, as elsewhere in the game.
 */
public class GameRMS {

	RecordStore rs;
	String name;

	GameRMS(String name){
		this.name = name;
	}

	/**
	 * Opens the store, creating it when it doesn't exist yet; callers keep the result in rs.
	 */
	RecordStore OpenRMS(){
		try{
			return RecordStore.openRecordStore(name, true);
		}catch (Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	boolean isHaveRMS(){
		try{
			return rs.getNumRecords() > 0;
		}catch (Exception ex){
			ex.printStackTrace();
			return false;
		}
	}

	void addInt(int value){
		try{
			byte[] data = toBytes(value);
			rs.addRecord(data, 0, data.length);
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	int ReadInt(int id){
		try{
			return new DataInputStream(new ByteArrayInputStream(rs.getRecord(id))).readInt();
		}catch (Exception ex){
			ex.printStackTrace();
			return 0;
		}
	}

	void setInt(int value, int id){
		try{
			byte[] data = toBytes(value);
			rs.setRecord(id, data, 0, data.length);
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	void closeRMS(){
		try{
			rs.closeRecordStore();
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	static byte[] toBytes(int value) throws java.io.IOException{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new DataOutputStream(out).writeInt(value);
		return out.toByteArray();
	}
}
