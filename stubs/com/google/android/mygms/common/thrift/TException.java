// Stand-in for outside code that no registry serves: the checked exception that the Thrift structs
// in package unnamed throw. Only the constructors its callers use are here.
package com.google.android.mygms.common.thrift;

public class TException extends Exception {

    public TException(String message) {
        super(message);
    }

    public TException(Throwable cause) {
        super(cause);
    }
}
