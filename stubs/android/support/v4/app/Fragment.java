package android.support.v4.app;

/**
 * Stand-in for the support library's fragment: the platform fragment, which has the same lifecycle
 * calls and runs in a platform activity.
 */
public class Fragment extends android.app.Fragment {
}
