/*
 * Stand-in for the app's backend: an answer with a code other than 200. The codes are the ones the
 * client reacts to: 1001 code expired, 1002/1006 wrong account or password, 1003 email in use,
 * 1005 wrong code, 1007 token expired, 1010 too frequent, 1022 nickname in use, 1025 invitation
 * expired, 401 account gone.
 */
package stub.backend;

final class ApiError extends Exception {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
