package single.jodi.model;

/**
 * The reply of token.php. No field of it is read: any reply marks the token as sent.
 */
public class TokenModel {
}
