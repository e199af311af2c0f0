/*
 * Reads fixed-length strings from a stream whose fields are padded to four-byte boundaries. Each
 * string reader consumes all len units and cuts the result at the first zero. It then skips
 * padding computed from the byte count, so the next read starts aligned.
 */
package evviNia;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 按四字节边界对齐读取数据:
 * 字符串长度不足四字节边界时，剩下的部分为0x00填充，读取时跳过
 */
public class RseInputStream extends DataInputStream {
	
	public RseInputStream(InputStream in) {
		super(in);
	}

	public String readUnicodeString(int len) throws IOException {
		int validLen = len;
		if (len <= 0) return "";
		char buff[] = new char[len];
		for(int i=0; i<len; ++i) {
			buff[i] = readChar();
			// validLen==len works as a not-yet-found flag, so only the first zero marks the end.
			if(buff[i]=='\0' && validLen==len)
				validLen = i;
		}
		// len chars take len*2 bytes. For example, len 3 is 6 bytes, so 2 pad bytes are skipped.
		readRedundancyData(len*2);
		return new String(buff, 0, validLen);
	}

	public String readAnsiString(int len) throws IOException {
		boolean zeroNotFound = true;
		if (len <= 0) return "";
		byte[] value = new byte[len];
		int index = len;
		for (int i = 0; i < len; i++) {
			value[i] = readByte();
			if (value[i] == 0 && zeroNotFound) {
				index = i;
				zeroNotFound = false;
			}
		}
		readRedundancyData(len);
		return new String(value, 0, index).trim();
	}
	
	/**
	 *	读取冗余数据
	 */
	public int readRedundancyData(int byteLen) throws IOException {
		int len = getPadCount(byteLen);
		if (len != 0) skipBytes(len);
		return len;
	}

	/**
	 * 计算对齐所需填充字节数，例如:4->0
	 *		   5->3
	 */
	public int getPadCount(int byteLen) {
		// The low two bits give byteLen mod 4 for non-negative input. For example, 6 gives 2, so 2
		// pad bytes are needed.
		int pad = byteLen & 0x03;
		if(pad==0) return 0;
		return 4 - pad;
	}
	
}
