// Stand-in for the app's backend server: an answer with a non-200 code.
package backend;

/**
 * Thrown by a handler to answer with a code other than 200; msg is what the app shows.
 */
class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** Code 1001 with the exact message the app takes as "go to login". */
    static ApiError notLoggedIn() {
        return new ApiError(1001, "未登录");
    }

    /** A refused request (bad or missing field, unknown id): the app shows msg as a toast. */
    static ApiError fail(String msg) {
        return new ApiError(1002, msg);
    }
}
