/*
 * Wraps android.util.JsonReader in lenient mode and maps its tokens to the Token enum. The
 * unmatchedName flag links selectName to skipName: selectName always consumes a name, so skipName
 * must not consume another. Every other read clears the flag, so it holds only between a failed
 * selectName and the next call. A typical loop calls selectName, reads the value for a known
 * index, and for -1 calls skipName and then skipValue.
 */
package unnamed;

import android.util.JsonToken;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

/**
 * Streaming reader for composition JSON. Names are matched against a fixed {@link Options} table
 * with {@link #selectName(Options)}, which returns the name's index in the table or -1. A name that
 * does not match is already consumed, so a following {@link #skipName()} does nothing and only the
 * value is left to skip.
 */
public class JsonReader implements Closeable {

  /** Token kinds the reader can stand on. */
  public enum Token {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
  }

  /** An ordered table of names; the position of a name is what selectName returns. */
  public static final class Options {
    public final List<String> names;

    private Options(String[] names) {
      // The clone keeps later changes to the caller's array out of the table.
      this.names = Arrays.asList(names.clone());
    }

    public static Options of(String... names) {
      return new Options(names);
    }

    public int indexOf(String name) {
      // A linear search; if a name appears twice, its first position wins.
      return names.indexOf(name);
    }
  }

  public final android.util.JsonReader in;
  /** Set when selectName consumed a name that was not in the table; cleared by skipName. */
  public boolean unmatchedName;

  public JsonReader(Reader reader) {
    this.in = new android.util.JsonReader(reader);
    // Lenient parsing accepts input that strict JSON rejects, such as unquoted names or comments.
    this.in.setLenient(true);
  }

  public static JsonReader of(String json) {
    return new JsonReader(new StringReader(json));
  }

  public void beginArray() throws IOException {
    unmatchedName = false;
    in.beginArray();
  }

  public void endArray() throws IOException {
    unmatchedName = false;
    in.endArray();
  }

  public void beginObject() throws IOException {
    unmatchedName = false;
    in.beginObject();
  }

  public void endObject() throws IOException {
    unmatchedName = false;
    in.endObject();
  }

  public boolean hasNext() throws IOException {
    return in.hasNext();
  }

  public Token peek() throws IOException {
    JsonToken token = in.peek();
    switch (token) {
      case BEGIN_ARRAY:
        return Token.BEGIN_ARRAY;
      case END_ARRAY:
        return Token.END_ARRAY;
      case BEGIN_OBJECT:
        return Token.BEGIN_OBJECT;
      case END_OBJECT:
        return Token.END_OBJECT;
      case NAME:
        return Token.NAME;
      case STRING:
        return Token.STRING;
      case NUMBER:
        return Token.NUMBER;
      case BOOLEAN:
        return Token.BOOLEAN;
      case NULL:
        return Token.NULL;
      // END_DOCUMENT is the only android.util.JsonToken value left, so it serves as the default.
      default:
        return Token.END_DOCUMENT;
    }
  }

  public String nextName() throws IOException {
    unmatchedName = false;
    return in.nextName();
  }

  /**
   * Reads the next name and returns its index in the table, or -1 when it is not listed (the name
   * is consumed either way).
   */
  public int selectName(Options options) throws IOException {
    String name = in.nextName();
    int index = options.indexOf(name);
    // With table (x, y), name y returns 1 and clears the flag, while name z returns -1 and sets
    // it.
    unmatchedName = index < 0;
    return index;
  }

  /** Skips the next name, unless selectName already consumed an unmatched one. */
  public void skipName() throws IOException {
    // The name was already consumed by selectName, so the reader is already on its value.
    if (unmatchedName) {
      unmatchedName = false;
      return;
    }
    // Consumes only a name; on any other token it does nothing.
    if (in.peek() == JsonToken.NAME) {
      in.nextName();
    }
  }

  /** Skips one value; a name standing in the way is skipped with it. */
  public void skipValue() throws IOException {
    // After an unmatched selectName the reader is on the value, so this branch is passed over and
    // only the value is skipped.
    if (in.peek() == JsonToken.NAME) {
      in.nextName();
    }
    in.skipValue();
  }

  public String nextString() throws IOException {
    unmatchedName = false;
    return in.nextString();
  }

  public boolean nextBoolean() throws IOException {
    unmatchedName = false;
    // 1 gives true and 0 gives false; 2 also gives true, since any nonzero number counts.
    if (in.peek() == JsonToken.NUMBER) {
      // 0 and 1 are accepted for flags written as numbers.
      return in.nextInt() != 0;
    }
    return in.nextBoolean();
  }

  public double nextDouble() throws IOException {
    unmatchedName = false;
    return in.nextDouble();
  }

  /** Reads a number as an int; fractions are truncated. */
  public int nextInt() throws IOException {
    unmatchedName = false;
    // The double is cast to int: 2.9 gives 2, -2.9 gives -2, and values beyond the int range clamp
    // to Integer.MAX_VALUE or Integer.MIN_VALUE.
    return (int) in.nextDouble();
  }

  @Override
  public void close() throws IOException {
    // This also closes the underlying Reader.
    in.close();
  }
}
