package kmsg;

/**
 * Base of the errors held in KourierErrors. The class tells which error it is.
 */
public abstract class KError
{
}
