/*
 * Builds three file tasks from the config's factories, registers each with the registry and
 * subscribes itself to all three. It then relays every completion they report to its own
 * listeners, in the order they were added. Updates are ignored. Each created task must also be a
 * MainFragmentAction, or the constructor throws ClassCastException.
 */
package app.pipeline;

import java.util.ArrayList;
import java.util.List;

import filetask.AbstractFileTask;
import filetask.FileTaskListener;
import filetask.MainFragmentAction;
import config.PipelineConfig;
import registry.Registry;

public final class PipelineStage implements PreviewViewModel2, FileTaskListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean enabled;
    public final int capacity;
    public final MainFragmentAction first;
    public final MainFragmentAction second;
    public final MainFragmentAction third;

    public PipelineStage(Registry registry, PipelineConfig pipelineConfig) {
        this.enabled = pipelineConfig.enabled;
        this.capacity = pipelineConfig.capacity;
        AbstractFileTask fileTask = pipelineConfig.first.create();
        this.first = (MainFragmentAction) fileTask;
        AbstractFileTask fileTask2 = pipelineConfig.second.create();
        this.second = (MainFragmentAction) fileTask2;
        AbstractFileTask fileTask3 = pipelineConfig.third.create();
        this.third = (MainFragmentAction) fileTask3;
        registry.register(fileTask);
        registry.register(fileTask2);
        registry.register(fileTask3);
        fileTask.addListener(this);
        fileTask2.addListener(this);
        fileTask3.addListener(this);
    }

    @Override
    public final void onComplete() {
        // The index loop reads the size of the live list on every pass, so a listener added during
        // dispatch is also called in this pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((FileTaskListener) this.listeners.get(i)).onComplete();
        }
    }

    @Override
    public final void onUpdate(List list, List list2) {
    }

    /**
     * Listeners are not deduplicated; adding one twice makes it hear each completion twice.
     */
    public final void addListener(FileTaskListener fileTaskListener) {
        this.listeners.add(fileTaskListener);
    }
}
