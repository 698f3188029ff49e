/*
 * Reading from JSON is not part of this contract; RetrySetting and UiConfig each add their own
 * readFromJson.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * A struct that reads and writes itself through a TProtocol and writes itself into a JSON object.
 */
public interface ThriftStruct {

    void read(TProtocol tprotocol) throws TException;

    void write(TProtocol tprotocol) throws TException;

    void toJson(JSONObject jsonobject) throws TException;
}
