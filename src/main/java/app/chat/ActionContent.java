/*
 * Maps an integer selector to one of thirty fixed pieces of UI content, each either a text label
 * or an icon with a description string, all hard-coded and mostly in Russian. The shared instances
 * below cover selectors 0 to 29. f unpacks its two arguments, switches on the selector, calls the
 * matching private method and returns Unit. Every private method has the same shape: when the low
 * two bits of changed equal 2 and composer.x() is true, it calls composer.L() and emits nothing;
 * otherwise it emits text through j3.b or an icon through z0_2.a. Two icons are built lazily from
 * vector paths and kept in static fields of other classes, so each is created once and then
 * reused.
 */
package app.chat;

import G.j3;
import G.r3;
import G.s3;
import G.z0_2;
import J.V0;
import J.p_2;
import c0.N_2;
import c0.s_2;
import h0.d_2;
import h0.e_2;
import h0.y_2;
import app.util.c_2;
import kotlin.Unit;

// Composable icons and labels; the selector picks which one is drawn.
public final class ActionContent implements C1.e_2 {
   /**
    * Each constant's number equals the case in f that handles it, so renumbering a constant or
    * reordering the cases changes what every user of that constant shows.
    */
   public static final ActionContent BACK_ICON = new ActionContent(0);
   public static final ActionContent APP_TITLE = new ActionContent(1);
   public static final ActionContent SPEECH_PACK_TITLE = new ActionContent(2);
   public static final ActionContent SPEECH_PACK_PROMPT = new ActionContent(3);
   public static final ActionContent COPY_ICON = new ActionContent(4);
   public static final ActionContent UPDATE_TITLE = new ActionContent(5);
   public static final ActionContent BRAIN_SETTINGS_ICON = new ActionContent(6);
   public static final ActionContent CUSTOM_PROMPT_LABEL = new ActionContent(7);
   /**
    * Selectors 8, 11 and 17 all draw the icon from a.a_2.Q() and differ only in their description
    * string.
    */
   public static final ActionContent DELETE_FROM_HISTORY_ICON = new ActionContent(8);
   /**
    * Selectors 9 and 10 share the icon from a.a_2.S(); only the description differs.
    */
   public static final ActionContent SEND_RECORDING_ICON = new ActionContent(9);
   public static final ActionContent SEND_ICON = new ActionContent(10);
   public static final ActionContent DELETE_RECORDING_ICON = new ActionContent(11);
   public static final ActionContent QUESTION_PLACEHOLDER = new ActionContent(12);
   public static final ActionContent SAVE_TO_FILE_ICON = new ActionContent(13);
   public static final ActionContent DOCX_LABEL = new ActionContent(14);
   public static final ActionContent MARKDOWN_LABEL = new ActionContent(15);
   public static final ActionContent TXT_LABEL = new ActionContent(16);
   public static final ActionContent CLEAR_ICON = new ActionContent(17);
   public static final ActionContent SETTINGS_ICON = new ActionContent(18);
   public static final ActionContent SETTINGS_TITLE = new ActionContent(19);
   public static final ActionContent PASTE_JSON_LABEL = new ActionContent(20);
   public static final ActionContent SYSTEM_PROMPT_LABEL = new ActionContent(21);
   public static final ActionContent DICTATED_LABEL = new ActionContent(22);
   public static final ActionContent SELECTED_TEXT_LABEL = new ActionContent(23);
   public static final ActionContent CHAT_MODE_LABEL = new ActionContent(24);
   /**
    * Draws exactly what selector 0 draws, but it is kept as a separate instance with its own
    * number.
    */
   public static final ActionContent SECONDARY_BACK_ICON = new ActionContent(25);
   public static final ActionContent ADDRESS_LABEL = new ActionContent(26);
   public static final ActionContent ACCESS_KEY_LABEL = new ActionContent(27);
   public static final ActionContent MODEL_LABEL = new ActionContent(28);
   /**
    * Selector 29 has no explicit case and is reached through the default branch of f.
    */
   public static final ActionContent API_KEY_LABEL = new ActionContent(29);
   /**
    * Fixed at construction; every value outside 0 to 28 falls through to apiKeyLabel.
    */
   public final int selector;

   /**
    * The constructor is public and does not check the range, so new ActionContent(99) behaves
    * exactly like API_KEY_LABEL.
    */
   public ActionContent(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      p_2 composer = (p_2)composerArg;
      // intValue truncates, so a Long or Double argument is narrowed before its low bits are
      // tested in the draw methods.
      int changed = ((Number)changedArg).intValue();
      // The selector never changes, so a given instance always renders the same content.
      switch(this.selector) {
      case 0:
         backIcon(composer, changed);
         break;
      case 1:
         appTitle(composer, changed);
         break;
      case 2:
         speechPackTitle(composer, changed);
         break;
      case 3:
         speechPackPrompt(composer, changed);
         break;
      case 4:
         copyIcon(composer, changed);
         break;
      case 5:
         updateTitle(composer, changed);
         break;
      case 6:
         brainSettingsIcon(composer, changed);
         break;
      case 7:
         customPromptLabel(composer, changed);
         break;
      case 8:
         deleteFromHistoryIcon(composer, changed);
         break;
      case 9:
         sendRecordingIcon(composer, changed);
         break;
      case 10:
         sendIcon(composer, changed);
         break;
      case 11:
         deleteRecordingIcon(composer, changed);
         break;
      case 12:
         questionPlaceholder(composer, changed);
         break;
      case 13:
         saveToFileIcon(composer, changed);
         break;
      case 14:
         docxLabel(composer, changed);
         break;
      case 15:
         markdownLabel(composer, changed);
         break;
      case 16:
         txtLabel(composer, changed);
         break;
      case 17:
         clearIcon(composer, changed);
         break;
      case 18:
         settingsIcon(composer, changed);
         break;
      case 19:
         settingsTitle(composer, changed);
         break;
      case 20:
         pasteJsonLabel(composer, changed);
         break;
      case 21:
         systemPromptLabel(composer, changed);
         break;
      case 22:
         dictatedLabel(composer, changed);
         break;
      case 23:
         selectedTextLabel(composer, changed);
         break;
      case 24:
         chatModeLabel(composer, changed);
         break;
      case 25:
         secondaryBackIcon(composer, changed);
         break;
      case 26:
         addressLabel(composer, changed);
         break;
      case 27:
         accessKeyLabel(composer, changed);
         break;
      case 28:
         modelLabel(composer, changed);
         break;
      // Catches 29 and every unlisted value, including negatives; for example, selector -1 renders
      // the API key label.
      default:
         apiKeyLabel(composer, changed);
      }

      // The result is always Unit, so callers get no signal about which branch ran or whether
      // anything was emitted.
      return Unit.INSTANCE;
   }

   /**
    * The skip test reads only the low two bits of changed. With changed = 6, 6 & 3 = 2, so if
    * composer.x() is also true, composer.L() runs and nothing is emitted. With changed = 7, 7 & 3
    * = 3, so the content is always drawn.
    */
   private static void backIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // The icon comes from F1.a_2.C() and is shared with secondaryBackIcon; the trailing 48
         // and 12 are the same in every icon call in this class.
         z0_2.a(F1.a_2.C(), "Назад", null, 0L, composer, 48, 12);
      }
   }

   private static void txtLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Plain text calls pass the label with defaults everywhere else and end with composer, 6,
         // 0, 131070; appTitle is the only one that departs from this pattern.
         j3.b("Текст (.txt)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void appTitle(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Unlike the other text calls, this one passes 2, false and 1 in the later positional
         // slots and a style read through composer.k(s3.a) and its h field. It also ends with
         // different trailing integers, 3504 and 51198, which must stay consistent with the slots
         // that carry non-default values.
         j3.b("АйПисарь", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((r3)composer.k(s3.a)).h, composer, 6, 3504, 51198);
      }
   }

   private static void speechPackTitle(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Пакет распознавания речи", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void speechPackPrompt(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Для диктовки нужно один раз скачать пакет GigaAM v3 (213 МБ). Дальше речь распознаётся прямо на телефоне, звук никуда не уходит. Скачать?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void copyIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Built once and cached in the shared icon field.
         e_2 icon = F1.a_2.b;
         // The null test is the only guard: once F1.a_2.b holds an icon, this branch is skipped on
         // every later draw, so edits to the path below take effect only while the field is still
         // null.
         if (icon == null) {
            d_2 builder = new d_2("Filled.ContentCopy", false);
            int fillType = y_2.a;
            N_2 fill = new N_2(s_2.b);
            // Path commands are recorded in call order and read back through path.d, so their
            // order defines the shape; each of the three subpaths here is closed by path.a().
            V0 path = new V0(2);
            path.i(16.0F, 1.0F);
            path.g(4.0F, 1.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.l(14.0F);
            path.f(2.0F);
            path.g(4.0F, 3.0F);
            path.f(12.0F);
            path.g(16.0F, 1.0F);
            path.a();
            path.i(19.0F, 5.0F);
            path.g(8.0F, 5.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.l(14.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(11.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.g(21.0F, 7.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.i(19.0F, 21.0F);
            path.g(8.0F, 21.0F);
            path.g(8.0F, 7.0F);
            path.f(11.0F);
            path.l(14.0F);
            path.a();
            // The finished path list is attached with the fill built from s_2.b. builder.b() is
            // called only after this, and its result is stored in the field and also used for this
            // draw.
            d_2.a(builder, path.d, 0, fill);
            icon = F1.a_2.b = builder.b();
         }
         // Uses the local icon, which is either the cached one or the one just built, so the first
         // draw does not read the field again.
         z0_2.a(icon, "Копировать", null, 0L, composer, 48, 12);
      }
   }

   private static void updateTitle(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Обновление АйПисаря", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void brainSettingsIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Uses the same icon source, F1.a_2.D(), as settingsIcon; only the description differs.
         z0_2.a(F1.a_2.D(), "Настройки мозга", null, 0L, composer, 48, 12);
      }
   }

   private static void customPromptLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Свой промпт: что сделать с текстом", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void deleteFromHistoryIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         z0_2.a(a.a_2.Q(), "Удалить из истории", null, 0L, composer, 48, 12);
      }
   }

   private static void sendRecordingIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         z0_2.a(a.a_2.S(), "Отправить запись", null, 0L, composer, 48, 12);
      }
   }

   private static void sendIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         z0_2.a(a.a_2.S(), "Отправить", null, 0L, composer, 48, 12);
      }
   }

   private static void deleteRecordingIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         z0_2.a(a.a_2.Q(), "Удалить запись", null, 0L, composer, 48, 12);
      }
   }

   private static void questionPlaceholder(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Вопрос или задание — напишите или надиктуйте («Запись»)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void saveToFileIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Built once and cached in the shared icon field.
         e_2 icon = c_2.b;
         // Same build-once pattern as copyIcon, but the cache lives in app.util.c_2.b, so each
         // icon has its own field and neither affects the other.
         if (icon == null) {
            d_2 builder = new d_2("Filled.FileDownload", false);
            int fillType = y_2.a;
            N_2 fill = new N_2(s_2.b);
            // Two subpaths here, each closed by path.a(); the coordinates are recorded exactly as
            // given and handed over through path.d.
            V0 path = new V0(2);
            path.i(19.0F, 9.0F);
            path.f(-4.0F);
            path.k(3.0F);
            path.e(9.0F);
            path.l(6.0F);
            path.e(5.0F);
            path.h(7.0F, 7.0F);
            path.h(7.0F, -7.0F);
            path.a();
            path.i(5.0F, 18.0F);
            path.l(2.0F);
            path.f(14.0F);
            path.l(-2.0F);
            path.e(5.0F);
            path.a();
            d_2.a(builder, path.d, 0, fill);
            icon = c_2.b = builder.b();
         }
         z0_2.a(icon, "Сохранить в файл", null, 0L, composer, 48, 12);
      }
   }

   private static void docxLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Word (.docx)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void markdownLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Markdown (.md)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void clearIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Reuses the a.a_2.Q() icon that both delete actions also use, so changing that icon
         // changes all three.
         z0_2.a(a.a_2.Q(), "Очистить", null, 0L, composer, 48, 12);
      }
   }

   private static void settingsIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         z0_2.a(F1.a_2.D(), "Настройки", null, 0L, composer, 48, 12);
      }
   }

   private static void settingsTitle(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Настройки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void pasteJsonLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Вставить JSON с ключами", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void systemPromptLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Обязательный системный промпт (для всех обращений к нейронке)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void dictatedLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Для надиктованного", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void selectedTextLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Для выделенного текста", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void chatModeLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Для режима «Общение»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void secondaryBackIcon(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Renders the same icon and text as backIcon; editing only one of them makes selectors 0
         // and 25 diverge.
         z0_2.a(F1.a_2.C(), "Назад", null, 0L, composer, 48, 12);
      }
   }

   private static void addressLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Адрес", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void accessKeyLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Ключ доступа (если есть)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void modelLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         j3.b("Модель (имя, можно оставить пустым)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }

   private static void apiKeyLabel(p_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         // Reached for selector 29 and for every out-of-range selector through the default case of
         // f.
         j3.b("Ключ API", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      }
   }
}
