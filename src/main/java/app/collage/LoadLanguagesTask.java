/*
 * Builds the fixed list of 25 app languages and marks the current one, as a coroutine body.
 * invokeSuspend reads localized labels through the language repository's context and creates one
 * LanguageItem per language, holding an English name, a localized label, a language code and a
 * drawable. It then sets isSelected on the entry whose code equals selectedCode and posts the list
 * to mediaListLive.
 */
package app.collage;

import android.content.Context;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.favourite.ContextHolder;
import app.gallery.items.LanguageItem;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LoadLanguagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Language code to mark as selected, compared exactly against codes such as en or zh; it must
     * not be null.
     */
    public final String selectedCode;
    /**
     * View model whose language repository supplies the context and whose mediaListLive receives
     * the list.
     */
    public final ShareViewModel viewModel;

    /**
     * Stores the view model and code; create passes both to a new instance each time the coroutine
     * is started.
     */
    public LoadLanguagesTask(ShareViewModel shareViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = shareViewModel;
        this.selectedCode = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadLanguagesTask(this.viewModel, this.selectedCode, continuation2);
    }

    /**
     * Casts the scope and continuation, builds a fresh instance and runs it at once with Unit as
     * the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLanguagesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        ShareViewModel shareViewModel = this.viewModel;
        ContextHolder languageRepository = shareViewModel.languageRepo;
        languageRepository.getClass();
        String selectedCode = this.selectedCode;
        // A null selectedCode throws here, before any string is loaded.
        Intrinsics.checkNotNullParameter(selectedCode, "selectedCode");
        ArrayList arrayList = new ArrayList();
        // Labels come from this context's resources, so each one is in the context's current
        // locale rather than a fixed language.
        Context context = languageRepository.context;
        String english = context.getString(R.string.english);
        // getString returns a platform type; this check throws at once if a resource ever comes
        // back null, instead of letting the null fail later.
        Intrinsics.checkNotNullExpressionValue(english, "getString(...)");
        // English is first, and the rest follow in alphabetical order of their English names; this
        // position is the order observers receive.
        arrayList.add(new LanguageItem("English", english, "en", R.drawable.english));
        String afrikaans = context.getString(R.string.afrikaans);
        Intrinsics.checkNotNullExpressionValue(afrikaans, "getString(...)");
        arrayList.add(new LanguageItem("Afrikaans", afrikaans, "af", R.drawable.afrikaans));
        String arabic = context.getString(R.string.arabic);
        Intrinsics.checkNotNullExpressionValue(arabic, "getString(...)");
        arrayList.add(new LanguageItem("Arabic", arabic, "ar", R.drawable.arabic));
        String chinese = context.getString(R.string.chinese);
        Intrinsics.checkNotNullExpressionValue(chinese, "getString(...)");
        // Chinese uses the bare code zh, so only a selectedCode of exactly zh selects it, not
        // zh-CN or zh-TW.
        arrayList.add(new LanguageItem("Chinese", chinese, "zh", R.drawable.chinese));
        String czech = context.getString(R.string.czech);
        Intrinsics.checkNotNullExpressionValue(czech, "getString(...)");
        arrayList.add(new LanguageItem("Czech", czech, "cs", R.drawable.czech));
        String danish = context.getString(R.string.danish);
        Intrinsics.checkNotNullExpressionValue(danish, "getString(...)");
        arrayList.add(new LanguageItem("Danish", danish, "da", R.drawable.danish));
        String dutch = context.getString(R.string.dutch);
        Intrinsics.checkNotNullExpressionValue(dutch, "getString(...)");
        arrayList.add(new LanguageItem("Dutch", dutch, "nl", R.drawable.dutch));
        String french = context.getString(R.string.french);
        Intrinsics.checkNotNullExpressionValue(french, "getString(...)");
        arrayList.add(new LanguageItem("French", french, "fr", R.drawable.french));
        String german = context.getString(R.string.german);
        Intrinsics.checkNotNullExpressionValue(german, "getString(...)");
        arrayList.add(new LanguageItem("German", german, "de", R.drawable.german));
        String greek = context.getString(R.string.greek);
        Intrinsics.checkNotNullExpressionValue(greek, "getString(...)");
        arrayList.add(new LanguageItem("Greek", greek, "el", R.drawable.greek));
        String hindi = context.getString(R.string.hindi);
        Intrinsics.checkNotNullExpressionValue(hindi, "getString(...)");
        arrayList.add(new LanguageItem("Hindi", hindi, "hi", R.drawable.hindi));
        String indonesian = context.getString(R.string.indonesian);
        Intrinsics.checkNotNullExpressionValue(indonesian, "getString(...)");
        // Indonesian is coded id, so a selectedCode of in selects nothing.
        arrayList.add(new LanguageItem("Indonesian", indonesian, "id", R.drawable.indonesian));
        String italian = context.getString(R.string.italian);
        Intrinsics.checkNotNullExpressionValue(italian, "getString(...)");
        arrayList.add(new LanguageItem("Italian", italian, "it", R.drawable.italian));
        String japanese = context.getString(R.string.japanese);
        Intrinsics.checkNotNullExpressionValue(japanese, "getString(...)");
        arrayList.add(new LanguageItem("Japanese", japanese, "ja", R.drawable.japanese));
        String korean = context.getString(R.string.korean);
        Intrinsics.checkNotNullExpressionValue(korean, "getString(...)");
        arrayList.add(new LanguageItem("Korean", korean, "ko", R.drawable.korean));
        String malay = context.getString(R.string.malay);
        Intrinsics.checkNotNullExpressionValue(malay, "getString(...)");
        arrayList.add(new LanguageItem("Malay", malay, "ms", R.drawable.malay));
        String norwegian = context.getString(R.string.norwegian);
        Intrinsics.checkNotNullExpressionValue(norwegian, "getString(...)");
        // Norwegian is coded no, so a selectedCode of nb or nn selects nothing.
        arrayList.add(new LanguageItem("Norwegian", norwegian, "no", R.drawable.norwegian));
        String persian = context.getString(R.string.persian);
        Intrinsics.checkNotNullExpressionValue(persian, "getString(...)");
        arrayList.add(new LanguageItem("Persian", persian, "fa", R.drawable.persian));
        String portuguese = context.getString(R.string.portuguese);
        Intrinsics.checkNotNullExpressionValue(portuguese, "getString(...)");
        arrayList.add(new LanguageItem("Portuguese", portuguese, "pt", R.drawable.portuguese));
        String russian = context.getString(R.string.russian);
        Intrinsics.checkNotNullExpressionValue(russian, "getString(...)");
        arrayList.add(new LanguageItem("Russian", russian, "ru", R.drawable.russian));
        String spanish = context.getString(R.string.spanish);
        Intrinsics.checkNotNullExpressionValue(spanish, "getString(...)");
        arrayList.add(new LanguageItem("Spanish", spanish, "es", R.drawable.spanish));
        String thai = context.getString(R.string.thai);
        Intrinsics.checkNotNullExpressionValue(thai, "getString(...)");
        arrayList.add(new LanguageItem("Thai", thai, "th", R.drawable.thai));
        String turkish = context.getString(R.string.turkish);
        Intrinsics.checkNotNullExpressionValue(turkish, "getString(...)");
        arrayList.add(new LanguageItem("Turkish", turkish, "tr", R.drawable.turkish));
        String urdu = context.getString(R.string.urdu);
        Intrinsics.checkNotNullExpressionValue(urdu, "getString(...)");
        arrayList.add(new LanguageItem("Urdu", urdu, "ur", R.drawable.urdu));
        String vietnamese = context.getString(R.string.vietnamese);
        Intrinsics.checkNotNullExpressionValue(vietnamese, "getString(...)");
        arrayList.add(new LanguageItem("Vietnamese", vietnamese, "vi", R.drawable.vietnamese));
        // All 25 codes differ, so at most one item ends up selected, and when selectedCode matches
        // none, every item stays unselected. The comparison is case-sensitive, e.g. EN selects
        // nothing.
        for (LanguageItem item : (ArrayList<LanguageItem>) arrayList) {
            item.isSelected = Intrinsics.areEqual(item.languageCode, selectedCode);
        }
        // The whole list is posted once, after selection is set, so observers never see it
        // half-built.
        shareViewModel.mediaListLive.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
