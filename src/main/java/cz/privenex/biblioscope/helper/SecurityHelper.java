/*
 * Static utility that hashes a non-null password into a lowercase hexadecimal SHA-1 digest using
 * Commons Codec; null fails fast with NullPointerException.
 */
package cz.privenex.biblioscope.helper;

import com.google.common.base.Preconditions;

import org.apache.commons.codec.digest.DigestUtils;

public final class SecurityHelper {

	private SecurityHelper(){
	}
	
	public static String SHA(String password){
		Preconditions.checkNotNull(password, "Password cannot be null");
		return DigestUtils.shaHex(password);
	}
	
}
