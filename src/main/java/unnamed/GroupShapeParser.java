/*
 * Reads one shape group from JSON: its name, its hidden flag and an array of child shapes, each
 * parsed by the shape parser. It loops over names until hasNext is false and never opens or closes
 * the object, so the reader must already be inside it, and it is left at the object's end.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupShapeParser {
    /**
     * selectName returns the position in this list: 0 is "nm" (name), 1 is "hd" (hidden), 2 is
     * "it" (items). Reordering the keys changes which branch reads which field.
     */
    public static JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "hd", "it");

    public static GroupShape parseShapeGroup(JsonReader jsonReader, ParseContext parseContext) throws IOException {
        // Children keep array order, and if "it" appears twice the later items are appended after
        // the earlier ones instead of replacing them.
        List<NodeFactory> arrayList = new ArrayList<>();
        String name = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            int selected = jsonReader.selectName(FIELD_NAMES);
            if (selected == 0) {
                // A repeated key overwrites the earlier value.
                name = jsonReader.nextString();
            } else if (selected == 1) {
                hidden = jsonReader.nextBoolean();
            } else if (selected != 2) {
                // Unknown keys are skipped so the reader stays on the next name.
                jsonReader.skipValue();
            } else {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    NodeFactory parseShape = ShapeContentParser.parseShape(jsonReader, parseContext);
                    // Items the shape parser returns as null are dropped.
                    if (parseShape != null) {
                        arrayList.add(parseShape);
                    }
                }
                jsonReader.endArray();
            }
        }
        // A missing "nm" leaves name null, and a missing "hd" leaves hidden false.
        return new GroupShape(name, arrayList, hidden);
    }
}
