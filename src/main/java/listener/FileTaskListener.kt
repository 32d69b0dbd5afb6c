package listener

/**
 * Marks the screen that hosts the preview pages; each page keeps it as its mediaCallback.
 */
interface FileTaskListener
