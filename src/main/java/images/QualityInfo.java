package images;

/** How complete an image's quality is. */
public class QualityInfo {
}
