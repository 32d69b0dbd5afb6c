// Stands for kotlinx.coroutines' CoroutineScope as the segmentation callback names the scope it was given.
package dispatchers;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
