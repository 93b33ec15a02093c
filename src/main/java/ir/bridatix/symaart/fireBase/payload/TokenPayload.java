/*
 * A UserInfo subclass that adds nothing to it.
 */
package ir.bridatix.symaart.fireBase.payload;

import ir.bridatix.symaart.network.model.UserInfo;

public class TokenPayload extends UserInfo {
}
