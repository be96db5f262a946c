// Stand-in for Minecraft 1.7.10's NBTTagCompound: int, string, int array and nested compound values, written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Holds int, string and int array values directly and other tags as given; Minecraft's
	 * compound also holds byte, short, long, float, double, byte array and list tags, and write
	 * and read here cover only the four types named above.
	 */
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74783_a(String key, int[] value) {
		values.put(key, value);
	}

	public int[] func_74759_k(String key) {
		Object value = values.get(key);
		return value instanceof int[] ? (int[]) value : new int[0];
	}

	public void func_74782_a(String key, NBTBase tag) {
		values.put(key, tag);
	}

	public NBTTagCompound func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public Set func_150296_c() {
		return values.keySet();
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			copy.values.put(e.getKey(), v instanceof int[] ? ((int[]) v).clone() : v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
		}
		return copy;
	}

	/** Writes the tags with a type byte each (3 int, 8 string, 10 compound, 11 int array) and 0 at the end. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			out.writeByte(v instanceof Integer ? 3 : v instanceof String ? 8 : v instanceof int[] ? 11 : 10);
			out.writeUTF(e.getKey());
			if (v instanceof Integer) out.writeInt((Integer) v);
			else if (v instanceof String) out.writeUTF((String) v);
			else if (v instanceof int[]) {
				out.writeInt(((int[]) v).length);
				for (int i : (int[]) v) out.writeInt(i);
			} else ((NBTTagCompound) v).write(out);
		}
		out.writeByte(0);
	}

	public void read(DataInput in) throws IOException {
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			if (type == 3) values.put(key, in.readInt());
			else if (type == 8) values.put(key, in.readUTF());
			else if (type == 11) {
				int[] array = new int[in.readInt()];
				for (int i = 0; i < array.length; i++) array[i] = in.readInt();
				values.put(key, array);
			} else {
				NBTTagCompound tag = new NBTTagCompound();
				tag.read(in);
				values.put(key, tag);
			}
		}
	}

	public boolean equals(Object o) {
		if (!(o instanceof NBTTagCompound) || !values.keySet().equals(((NBTTagCompound) o).values.keySet())) return false;
		for (String key : values.keySet()) {
			if (!Objects.deepEquals(values.get(key), ((NBTTagCompound) o).values.get(key))) return false;
		}
		return true;
	}

	public int hashCode() {
		return values.keySet().hashCode();
	}

	public String toString() {
		StringBuilder s = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			s.append(e.getKey()).append(':').append(v instanceof int[] ? Arrays.toString((int[]) v) : v).append(',');
		}
		return s.append('}').toString();
	}
}
