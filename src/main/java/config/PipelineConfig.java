package config;

import filetask.FileTaskFactory;

/**
 * What a pipeline stage is built from: whether it is on, its capacity and the factories of its
 * three tasks.
 */
public final class PipelineConfig {
    public final boolean enabled;
    public final int capacity;
    public final FileTaskFactory first;
    public final FileTaskFactory second;
    public final FileTaskFactory third;

    public PipelineConfig(boolean enabled, int capacity, FileTaskFactory first, FileTaskFactory second, FileTaskFactory third) {
        this.enabled = enabled;
        this.capacity = capacity;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
