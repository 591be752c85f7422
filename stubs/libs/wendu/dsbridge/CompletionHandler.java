/*
 * Stand-in for DSBridge's wendu.dsbridge.CompletionHandler (served by no registry): how a bridge
 * method hands its answer back to the page that called it.
 */
package wendu.dsbridge;

/**
 * Only complete(T) is here; DSBridge's handler also has complete() and setProgressData.
 */
public interface CompletionHandler<T> {

    void complete(T retValue);
}
