// Stand-in for the JDK 8 class that later JDKs dropped: only what Encrypt calls, handed on to java.util.Base64.
package sun.misc;

public class BASE64Decoder
{
	/**
	 * Unlike the JDK class, declares no IOException.
	 */
	public byte[] decodeBuffer(String s)
	{
		return java.util.Base64.getMimeDecoder().decode(s);
	}
}
