/*
 * Lists the purposes a key may be put to, plus ANY.
 */
package unnamed;

public enum KeyUsage
{
    AGREEMENT, 
    ENCRYPTION, 
    DECRYPTION, 
    KEYGEN, 
    SIGNING, 
    VERIFYING, 
    AUTHENTICATION, 
    VERIFICATION, 
    PRF, 
    ANY;
}
