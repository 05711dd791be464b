/*
 * Message class whose behaviour all runs through dynamicMethod: the method id selects a fixed
 * byte, the schema description, a new instance, a builder, the shared default instance or a lazily
 * created parser. The static block creates the default instance and registers it under this class.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage  {

  @Override
  public final Object dynamicMethod(int methodToInvoke, LiteMessage arg0) {
    switch (DispatchUtil.getMethodId(methodToInvoke)) {
      case 0:
        return (byte) 1;
      
      case 2:
        Object[] objects = new Object[] {"", "", FieldVerifier.DEFAULT, "", FieldVerifier.DEFAULT};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      
        case 3:
            return new ProtoMessage();
          
          case 4:
              return new MessageBuilder2(DEFAULT_INSTANCE);
            
            case 5:
              return DEFAULT_INSTANCE;
            
              case 6:
                  {
    // Lazily created parser, double-checked under the class lock.
    MessageParser suppliedByteBuffer = parser;
    if (suppliedByteBuffer == null) {
      synchronized (ProtoMessage.class) {
        suppliedByteBuffer = parser;
        if (suppliedByteBuffer == null) {
          suppliedByteBuffer = new DefaultInstanceParser(DEFAULT_INSTANCE);
          parser = suppliedByteBuffer;
        }
      }
    }
    return suppliedByteBuffer;
    
                  }
                  
    default:
      throw null;
    }
  }
  
  static {
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }

private int bitField;
private int numberValue;
private int intValue;
private static final ProtoMessage DEFAULT_INSTANCE;
/**
 * Volatile so that a parser published inside the synchronized block is seen fully constructed by
 * threads reading it outside the lock.
 */
private static volatile MessageParser parser;
  
}
