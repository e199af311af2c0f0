/*
 * Writes strings as zero-terminated fields padded with zero bytes to four-byte boundaries, to
 * match the aligned reader. Each string writer emits the data, a terminator, then pad bytes from
 * getPadCount. The ANSI writer returns the aligned size, so the two-argument form can fill the
 * rest of a fixed field length. Null or empty input writes nothing.
 */
package evviNia;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RseOutputStream extends DataOutputStream {
	
	public RseOutputStream(OutputStream out) {
		super(out);
	}
	
	/**
	 * 写Unicode编码字节串
	 */
    public void writeUnicodeString(String data) throws IOException {
    	if ((data == null) || (data.length() == 0))
    		return;
    	writeChars(data);
    	writeChar(0);
		// Counts the data chars plus the terminator at two bytes each. For example, "abc" takes 8
		// bytes and needs no padding.
		writeRedundancyData((data.length()*2+2));
    }
    
	/**
	 * 按字边界为单位的字符串，不够按字边界用零填充
	 * @return 按字对齐尺寸
	 */
	public int writeANSIStringByPad(String str) throws IOException {
		int len = 0;
		if (str == null || str.trim().length() == 0)
			return len;
		// getBytes uses the platform default charset, so len counts encoded bytes, not chars.
		byte[] value = str.getBytes();
		len = value.length + 1;
		for (int i = 0; i < value.length; i++) {
			writeByte(value[i]);
		}
		writeByte(0);
		// For example, "abcd" gives 5 bytes with the terminator, then 3 pad bytes, and returns 8.
		len += writeRedundancyData(len);
		return len;
	}
	
	/**
	 * 写入按字对齐的字符串，并用零填充至指定长度
	 * @param str
	 * @param length
	 * @throws IOException
	 */
	public void writeANSIStringByPad(String str, int length) throws IOException {
		int len = writeANSIStringByPad(str);
		if(len % 4 != 0)
			System.out.println("write length error : " + len);
		// If the written size is larger than length, the count is negative and no pad bytes are
		// written.
		writePadBytes(length-len);
	}
	
	public int writePadBytes(int len) throws IOException {
		for (int i = 0; i < len; i++) writeByte(0);
		return len;
	}
	
	/**
	 * 写冗余数据
	 */
    public int writeRedundancyData(int byteLen) throws IOException {
    	return writePadBytes(getPadCount(byteLen));
    }

	/**
	 * 计算对齐所需填充字节数，例如:4->0
	 *		   5->3
	 */
	private int getPadCount(int byteLen) {
		int pad = byteLen & 0x03;
		if(pad==0) return pad;
		return 4 - pad;
	}

}
