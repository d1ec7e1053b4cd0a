/*
 * Runs one action on a model file for the chat view model and returns Unit. Variant 0 deletes the
 * file named by fileName inside the directory held in speechEngine.state. Any other variant
 * launches a SpaceCheckedDownloadJob for the model.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.SpaceCheckedDownloadJob;
import app.markup.ModelFile;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ModelActions implements C1.a_2 {
    // 0 deletes the model file, otherwise starts its download
    public final int variant;
    public final ChatViewModel viewModel;
    public final ModelFile model;

    public ModelActions(ChatViewModel chatViewModel, ModelFile modelFile, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
        this.model = modelFile;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                // speechEngine.state is cast to File, so any other type stored there throws
                // ClassCastException before deleteFile runs.
                File file = new File((File) chatViewModel.speechEngine.state, this.model.fileName);
                chatViewModel.deleteFile(file);
                break;
            default:
                ChatViewModel chatViewModel2 = this.viewModel;
                // getClass() throws NullPointerException when viewModel is null, before the job is
                // built.
                chatViewModel2.getClass();
                ModelFile modelFile = this.model;
                Intrinsics.checkNotNullParameter(modelFile, "m");
                // The job is launched under modelFile.id, so each model has its own job key.
                chatViewModel2.launchJob(modelFile.id, new SpaceCheckedDownloadJob(chatViewModel2, modelFile, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
