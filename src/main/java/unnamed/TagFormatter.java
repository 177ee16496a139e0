/*
 * Converts tags between JSON payloads, response objects, Room entities and display strings.
 * Incoming JSON is located by getTagsArray under one of several keys. parseTag turns it into Tag
 * objects, and parseTagMappings turns it into TagMapping rows that record each tag's position
 * under a type string; buildTagMappings and saveFollowedTags do the same for lists that are
 * already parsed. Tags and mappings are written through the tag and tag-mapping DAOs, and
 * loadTagsByType reads a type back and drops repeated names. getDisplayTagName picks a title from
 * the language code and English toggle held in SharedPrefs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.syretro.data.entities.TagMapping;
import com.qualafen.core.pojo.requests.UpdateTagsRequest;
import com.qualafen.core.pojo.responses.FollowTagsResponse;
import com.qualafen.core.pojo.responses.TagsResponse;
import com.qualafen.core.pojo.responses.feed.DispatchQuestion;
import com.qualafen.core.pojo.responses.feed.TagResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagFormatter {

   /**
    * A null entity yields an empty string rather than null; otherwise the entity is first
    * converted to a Tag, so the same language rules as getDisplayTagName apply.
    */
   public static String getTagTitleFromFeed(TagFeedEntity entity) {
      return entity == null ? "" : getDisplayTagName(TagsHelper.toTag(entity));
   }

   /**
    * Returns null only for null input, and an empty list when no recognised key holds an array.
    * Elements are parsed in array order; an element that is not a JSON object comes back from
    * optJSONObject as null, and parseTag returns null for it, so the list can hold null entries.
    */
   public static List<Tag> parseTags(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         List<Tag> tags = new ArrayList<>();
         JSONArray tagsArray = getTagsArray(json);
         if (tagsArray == null) {
            return tags;
         }
         // Input without a recognised array key has already returned an empty list before the
         // log call reads the array.
         AppUtils.logDebug("rh3", LogMessageBuilder.start("Tag JSON: ").append(tagsArray.toString()).toString());

         for(int i = 0; i < tagsArray.length(); ++i) {
            tags.add(parseTag(tagsArray.optJSONObject(i)));
         }

         return tags;
      }
   }

   /**
    * Keys are tried in a fixed order: tags, hashtags, items, then hashtag. The first key present
    * wins even if its value is not an array; optJSONArray then gives null and later keys are not
    * consulted, so {"tags": 5, "items": [...]} returns null. The input must be non-null.
    */
   public static JSONArray getTagsArray(JSONObject json) {
      if (json.has("tags")) {
         return json.optJSONArray("tags");
      } else if (json.has("hashtags")) {
         return json.optJSONArray("hashtags");
      } else if (json.has("items")) {
         return json.optJSONArray("items");
      } else {
         return json.has("hashtag") ? json.optJSONArray("hashtag") : null;
      }
   }

   // Picks the title for the app language (or English when the toggle is on), falling back to the raw tag.
   public static String getDisplayTagName(Tag tag) {
      if (tag == null) {
         return "";
      } else {
         String result = SharedPrefs.getParam("MY_LANGUAGE");
         boolean englishToggleOn = SharedPrefs.getBooleanParam("IS_ENGLISH_TOGGLE_ON", false);
         int languageIndex;
         // The stored language code is mapped to an index that the second switch uses to pick a
         // per-language getter; any code other than the eleven listed falls to -1.
         switch(result) {
         case "as":
            languageIndex = 10;
            break;
         case "bn":
            languageIndex = 3;
            break;
         case "gu":
            languageIndex = 6;
            break;
         case "hi":
            languageIndex = 0;
            break;
         case "kn":
            languageIndex = 1;
            break;
         case "ml":
            languageIndex = 7;
            break;
         case "mr":
            languageIndex = 5;
            break;
         case "or":
            languageIndex = 9;
            break;
         case "pa":
            languageIndex = 8;
            break;
         case "ta":
            languageIndex = 2;
            break;
         case "te":
            languageIndex = 4;
            break;
         default:
            languageIndex = -1;
            break;
         }

         String localizedTitle;
         // For each listed language, the English toggle overrides the localized title, and
         // whichever title was chosen falls back to the raw tag name when AppUtils.isValidString
         // rejects it. Example: code "ta" gives index 2; with the toggle off getTitleTa() is used,
         // and if that fails the check, getTag() is returned.
         switch(languageIndex) {
         case 0:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleHi();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 1:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleKn();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 2:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleTa();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 3:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleBn();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 4:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleTe();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 5:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleMr();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 6:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleGu();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 7:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleMl();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 8:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitlePa();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 9:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleOr();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         case 10:
            if (englishToggleOn) {
               localizedTitle = tag.getTitleEn();
            } else {
               localizedTitle = tag.getTitleAs();
            }

            result = localizedTitle;
            if (!AppUtils.isValidString(localizedTitle)) {
               result = tag.getTag();
            }
            break;
         // Unknown languages ignore the toggle and prefer the English title, falling back to the
         // raw tag name.
         default:
            if (AppUtils.isValidString(tag.getTitleEn())) {
               result = tag.getTitleEn();
            } else {
               result = tag.getTag();
            }
         }

         return result;
      }
   }

   /**
    * Returns null, not an empty object, for a null or empty set. Otherwise it writes the raw tag
    * names in set iteration order under "hashtag", one of the keys getTagsArray reads back. If the
    * put fails, the object is returned without that key.
    */
   public static JSONObject buildHashtagJson(Set<Tag> tags) {
      JSONObject json = new JSONObject();
      if (tags != null && tags.size() > 0) {
         try {
            JSONArray hashtags = new JSONArray();
            Iterator<Tag> iterator = tags.iterator();

            while(iterator.hasNext()) {
               Tag tag = iterator.next();
               hashtags.put(tag.getTag());
            }

            json.put("hashtag", hashtags);
            return json;
         } catch (JSONException e) {
            e.printStackTrace();
            return json;
         }
      } else {
         return null;
      }
   }

   /**
    * Every English title is followed by a comma, so the result keeps a trailing comma: titles A
    * and B give "A,B," and an empty set gives "". The set must be non-null.
    */
   public static String joinTagTitles(Set<Tag> tags) {
      StringBuilder builder = new StringBuilder();
      Iterator<Tag> iterator = tags.iterator();

      while(iterator.hasNext()) {
         Tag tag = iterator.next();
         builder.append(tag.getTitleEn());
         builder.append(",");
      }

      return builder.toString();
   }

   /**
    * Does nothing when either argument is null.
    */
   public static void saveTagMappings(Context context, List<TagMapping> mappings) {
      if (context != null) {
         if (mappings != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().insertTagMappingList(mappings);
         }
      }
   }

   /**
    * A null context gives null; otherwise the stored tags for the type are read synchronously and
    * passed through removeDuplicateTags, which keeps the first tag of each name.
    */
   public static List<Tag> loadTagsByType(Context context, String type) {
      return context == null ? null : removeDuplicateTags(RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().getTagListSync(type));
   }

   public static void deleteTagMappingsByType(Context context, String type) {
      if (context != null) {
         // Both the lookup and the deletion run synchronously; the delete is skipped when the
         // lookup returns null or no mapping of this type.
         List<TagMapping> mappings = RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().getTagMappingListSync(type);
         if (mappings != null) {
            if (mappings.size() > 0) {
               RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().deleteTopicTagsList(mappings);
            }
         }
      }
   }

   public static String getTagTypeForSource(String source) {
      // TextUtils.equals accepts null, so a null source, like any value other than "consumption",
      // maps to the suggested type.
      return TextUtils.equals(source, "consumption") ? "TAG_TYPE_FOLLOWING" : "TAG_TYPE_SUGGESTED";
   }

   /**
    * Each mapping stores the element's "title" as the tag name, the given type, and the element's
    * position in the array as its index, so index order mirrors payload order. Null input returns
    * null, and a payload with no recognised array returns an empty list.
    */
   public static List<TagMapping> parseTagMappings(JSONObject json, String type) {
      if (json == null) {
         return null;
      } else {
         List<TagMapping> mappings = new ArrayList<>();
         JSONArray tagsArray = getTagsArray(json);
         if (tagsArray != null) {
            for(int i = 0; i < tagsArray.length(); ++i) {
               JSONObject tagJson = tagsArray.optJSONObject(i);
               TagMapping mapping = new TagMapping();
               mapping.setTagName(tagJson.optString("title"));
               mapping.setType(type);
               mapping.setTagIndex(i);
               mappings.add(mapping);
            }
         }

         return mappings;
      }
   }

   /**
    * optString gives an empty string for a missing key and optBoolean gives false, so absent
    * fields never leave nulls. The plain "title" becomes the raw tag name used for storage,
    * hashtag JSON and display fallbacks.
    */
   public static Tag parseTag(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         Tag tag = new Tag();
         tag.setTag(json.optString("title"));
         tag.setIcon(json.optString("icon"));
         tag.setTitleEn(json.optString("title_en"));
         tag.setTitleHi(json.optString("title_hi"));
         tag.setTitleKn(json.optString("title_kn"));
         tag.setTitleTa(json.optString("title_ta"));
         tag.setTitleBn(json.optString("title_bn"));
         tag.setTitleTe(json.optString("title_te"));
         tag.setTitleMr(json.optString("title_mr"));
         tag.setTitleGu(json.optString("title_gu"));
         tag.setTitleMl(json.optString("title_ml"));
         tag.setTitlePa(json.optString("title_pa"));
         tag.setTitleOr(json.optString("title_or"));
         tag.setTitleAs(json.optString("title_as"));
         tag.setFollowing(json.optBoolean("is_following"));
         return tag;
      }
   }

   /**
    * Appends to both caller-owned collections: each question tag becomes a Tag and a mapping whose
    * type is the question id and whose index is the tag's position in question.tags.
    */
   public static void addQuestionTags(DispatchQuestion question, Set<Tag> tags, List<TagMapping> mappings) {
      for(int i = 0; i < question.tags.size(); ++i) {
         TagResponse response = question.tags.get(i);
         tags.add(TagResponse.buildTagFromResponse(response));
         mappings.add((new TagMapping.Builder()).addTagName(response.title).addType(question.id).addTagIndex(i).build());
      }

   }

   /**
    * Each built tag gets the given type before it is added; the LinkedHashSet keeps response order
    * for the tags it accepts.
    */
   public static void addResponseTags(List<TagResponse> responses, LinkedHashSet<Tag> tags, int type) {
      for(int i = 0; i < responses.size(); ++i) {
         Tag tag = TagResponse.buildTagFromResponse(responses.get(i));
         tag.setType(type);
         tags.add(tag);
      }

   }

   /**
    * Appends one mapping per tag to the caller's list, using the tag's list position as the index;
    * a null tag list adds nothing. Indices restart at 0 on each call, so two calls for the same
    * type into one list repeat indices.
    */
   public static void buildTagMappings(List<Tag> tags, String type, List<TagMapping> mappings) {
      if (tags != null) {
         for(int i = 0; i < tags.size(); ++i) {
            Tag tag = tags.get(i);
            TagMapping mapping = new TagMapping();
            mapping.setType(type);
            mapping.setTagName(tag.getTag());
            mapping.setTagIndex(i);
            mappings.add(mapping);
         }

      }
   }

   /**
    * Collects raw tag names in the set's iteration order; an empty set yields a request with an
    * empty list.
    */
   public static UpdateTagsRequest buildUpdateTagsRequest(Set<Tag> tags) {
      UpdateTagsRequest request = new UpdateTagsRequest();
      List<String> tagNames = new ArrayList<>();
      Iterator<Tag> iterator = tags.iterator();

      while(iterator.hasNext()) {
         Tag tag = iterator.next();
         tagNames.add(tag.getTag());
      }

      request.setTagsList(tagNames);
      return request;
   }

   /**
    * A null context or list makes this a no-op.
    */
   public static void saveTags(Context context, List<Tag> tags) {
      if (context != null && tags != null) {
         RoomDatabaseCreator.getInstance(context).getDatabase().tagDao().insertTagList(tags);
      }

   }

   /**
    * A null context or set makes this a no-op.
    */
   public static void updateTagEntities(Context context, Set<Tag> tags) {
      if (context != null && tags != null) {
         RoomDatabaseCreator.getInstance(context).getDatabase().tagDao().updateTags(tags);
      }

   }

   public static void deleteTagMappingsLike(Context context, String type) {
      if (context != null) {
         // Unlike deleteTagMappingsByType, this wraps the type in % signs before the lookup and
         // passes the result to the delete without a null or size check.
         List<TagMapping> mappings = RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().getTagMappingListSync("%" + type + "%");
         RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().deleteTopicTagsList(mappings);
      }
   }

   /**
    * Converts each response to a Tag and derives mappings with positional indices. It then writes
    * tags before mappings, skipping either insert when its list is empty. The return value is the
    * number of tags received, not a count of new rows. The context must be non-null because it is
    * not checked here.
    */
   public static int saveFollowedTags(Context context, FollowTagsResponse response, String type) throws JSONException {
      List<Tag> tags = new ArrayList<>();
      List<TagMapping> mappings = new ArrayList<>();
      List<TagsResponse> tagsResponses = response.getTagsList();

      for(int i = 0; i < tagsResponses.size(); ++i) {
         tags.add(TagsHelper.toTag(tagsResponses.get(i)));
      }

      buildTagMappings(tags, type, mappings);
      if (tags.size() > 0) {
         RoomDatabaseCreator.getInstance(context).getDatabase().tagDao().insertTagList(tags);
      }

      if (mappings.size() > 0) {
         RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().insertTagMappingList(mappings);
      }

      return tags.size();
   }

   // Removes later tags whose name was already seen, in place.
   public static List<Tag> removeDuplicateTags(List<Tag> tags) {
      if (tags == null) {
         return null;
      } else {
         Iterator<Tag> iterator = tags.iterator();
         // Keys are raw tag names, so tags that differ only in titles or type still count as
         // duplicates: [a, b, a] becomes [a, b]. The list must support Iterator.remove, and null
         // input returns null.
         Set<String> seenTagNames = new LinkedHashSet<>();

         while(iterator.hasNext()) {
            if (!seenTagNames.add(iterator.next().getTag())) {
               iterator.remove();
            }
         }

         return tags;
      }
   }

   /**
    * Builds a key from the fixed prefix "dispatch_creation_tag" and the suffix through
    * LogMessageBuilder.concat.
    */
   public static String buildDispatchCreationTag(String suffix) {
      return LogMessageBuilder.concat("dispatch_creation_tag", suffix);
   }
}
