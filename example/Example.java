/*
 * Prints each later argument encrypted, then decrypted back, using an Encrypt built from the
 * first.
 */
import com.torleno.will.Encrypt;

public class Example
{
	public static void main(String[] a)
	{
		Encrypt e = new Encrypt(a[0]);
		for (int i = 1; i < a.length; i++)
		{
			String c = e.enCrypt(a[i]);
			System.out.println(c);
			System.out.println(e.deCrypt(c));
		}
	}
}
