package oracle.graphics.vgs.debug;

/**
 * Compile-time constants, so code guarded by them can be left out of the build when they are
 * false.
 */
public interface VGDebug
{
    // Debugging switch.
    public static final boolean DEBUG = false;

    // Trace of the object creation sequence
    public static final boolean DEBUG_TRACE_INSTANTIATION = false;
}
